// Stand-in for the simulation engine's model database description.
package com.anylogic.engine.database;

public interface DBInfo {
	DatabaseCustomType[] getCustomTypes();
}
