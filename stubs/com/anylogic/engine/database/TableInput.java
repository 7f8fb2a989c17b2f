// Stand-in for the simulation engine's table input: the rows of a query of the model database,
// read when first used, and a current row whose values getValue converts to the type asked for.
package com.anylogic.engine.database;

import com.anylogic.engine.Agent;
import com.anylogic.engine.connectivity.ResultSet;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class TableInput {
	private final Supplier<ResultSet> query;
	private List<Map<String, Object>> rows;
	private int row;

	public TableInput(Agent owner, String sql) {
		this(owner, () -> owner.selectResultSet(sql));
	}

	public TableInput(Agent owner, Supplier<ResultSet> query) {
		this.query = query;
	}

	private List<Map<String, Object>> rows() {
		if (rows == null)
			rows = query.get().rows();
		return rows;
	}

	public int rowCount() {
		return rows().size();
	}

	public void moveTo(int row) {
		this.row = row;
	}

	@SuppressWarnings("unchecked")
	public <T> T getValue(String column, Class<T> type) {
		Object value = rows().get(row).get(column);
		if (value == null)
			return null;
		if (type == int.class || type == Integer.class)
			return (T) (Integer) ((Number) value).intValue();
		if (type == double.class || type == Double.class)
			return (T) (Double) ((Number) value).doubleValue();
		if (type == String.class)
			return (T) value.toString();
		if (type == Date.class)
			return (T) new Date(((Date) value).getTime());
		return type.cast(value);
	}
}
