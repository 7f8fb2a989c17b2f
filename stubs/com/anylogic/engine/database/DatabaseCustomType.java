// Stand-in for the simulation engine's custom column type (none are declared here).
package com.anylogic.engine.database;

public class DatabaseCustomType {
}
