// Stand-in for the simulation engine's hook called when the model database is loaded.
package com.anylogic.engine.database;

import java.sql.Connection;

public interface TableDataImporter {
	void importTableDataOnStartup(Connection connection) throws Exception;
}
