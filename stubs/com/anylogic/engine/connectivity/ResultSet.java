// Stand-in for the simulation engine's query result: the rows of a query, read at once, each a
// map from column name (any case) to value.
package com.anylogic.engine.connectivity;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ResultSet {
	private final List<Map<String, Object>> rows = new ArrayList<>();

	public ResultSet(java.sql.ResultSet result) throws SQLException {
		ResultSetMetaData meta = result.getMetaData();
		while (result.next()) {
			Map<String, Object> row = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (int column = 1; column <= meta.getColumnCount(); column++)
				row.put(meta.getColumnLabel(column), result.getObject(column));
			rows.add(row);
		}
	}

	public List<Map<String, Object>> rows() {
		return rows;
	}
}
