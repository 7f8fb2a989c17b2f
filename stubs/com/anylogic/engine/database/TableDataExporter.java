// Stand-in for the simulation engine's hook called when a run finishes.
package com.anylogic.engine.database;

import java.sql.Connection;

public interface TableDataExporter {
	void exportTableDataOnFinish(Connection connection) throws Exception;
}
