// Stand-in for the simulation engine's registry of database descriptors (holds nothing here).
package com.anylogic.engine.database;

public class DatabaseDescriptorRegistry implements AutoCloseable {
	@Override
	public void close() {
	}
}
