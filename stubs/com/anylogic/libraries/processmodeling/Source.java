// Stand-in for the process-modelling library's source block, for arrivals from a database table:
// one arrival per row, at the date arrivalDate() gives for that row; rows dated before the start
// are skipped and rows after the stop never arrive. At an arrival the table stands on that row
// while newEntity() runs, and the entity leaves through out.
package com.anylogic.libraries.processmodeling;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.Engine;
import com.anylogic.engine.Port;
import com.anylogic.engine.database.TableInput;

import java.util.Date;

/**
 * Only database-table arrivals are generated here, one per row; any other arrivalType gives no
 * arrivals at all, unlike the library's Source, which also creates agents by rate or by schedule.
 */
public class Source<T extends Agent> extends Agent {
	public static final int DATABASE_ARRIVAL_TABLE = 4;

	public int arrivalType;
	public double rate;
	public int firstArrivalMode;
	public double firstArrivalTime;
	public Object rateSchedule;
	public boolean modifyRate;
	public Object arrivalSchedule;
	public boolean setAgentParametersFromDB;
	public TableInput databaseTable;
	/**
	 * multipleEntitiesPerArrival, limitArrivals, maxArrivals, enableCustomStartTime and startTime
	 * are stored but never read in this stub, whereas the library's Source applies them.
	 */
	public boolean multipleEntitiesPerArrival;
	public boolean limitArrivals;
	public int maxArrivals;
	public int locationType;
	public Object locationXYZInNetwork;
	public boolean enableCustomStartTime;
	public double startTime;
	public boolean addToCustomPopulation;
	public boolean pushProtocol;
	public boolean discardHangingEntities;

	public final Port<Object, Agent> out = new Port<>(this);

	public Source(Engine engine, Agent owner, AgentList<?> population) {
		super(engine, owner, population);
	}

	public Date arrivalDate() {
		return null;
	}

	public Agent newEntity() {
		return null;
	}

	@Override
	public void doStart() {
		super.doStart();
		if (arrivalType != DATABASE_ARRIVAL_TABLE)
			return;
		for (int row = 0; row < databaseTable.rowCount(); row++) {
			databaseTable.moveTo(row);
			double at = getEngine().dateToTime(arrivalDate());
			int arrivalRow = row;
			if (at >= time())
				getEngine().schedule(at, () -> {
					databaseTable.moveTo(arrivalRow);
					out.send(newEntity());
				});
		}
	}

	public double _rate_DefaultValue_xjal() {
		return 1;
	}

	public int _firstArrivalMode_DefaultValue_xjal() {
		return 0;
	}

	public double _firstArrivalTime_DefaultValue_xjal() {
		return 0;
	}

	public Object _rateSchedule_DefaultValue_xjal() {
		return null;
	}

	public boolean _modifyRate_DefaultValue_xjal() {
		return false;
	}

	public Object _arrivalSchedule_DefaultValue_xjal() {
		return null;
	}

	public boolean _setAgentParametersFromDB_DefaultValue_xjal() {
		return false;
	}

	public boolean _multipleEntitiesPerArrival_DefaultValue_xjal() {
		return false;
	}

	public boolean _limitArrivals_DefaultValue_xjal() {
		return false;
	}

	public int _maxArrivals_DefaultValue_xjal() {
		return Integer.MAX_VALUE;
	}

	public int _locationType_DefaultValue_xjal() {
		return 0;
	}

	public Object _locationXYZInNetwork_DefaultValue_xjal() {
		return null;
	}

	public boolean _enableCustomStartTime_DefaultValue_xjal() {
		return false;
	}

	public double _startTime_DefaultValue_xjal() {
		return 0;
	}

	public boolean _addToCustomPopulation_DefaultValue_xjal() {
		return false;
	}

	public boolean _pushProtocol_DefaultValue_xjal() {
		return false;
	}

	public boolean _discardHangingEntities_DefaultValue_xjal() {
		return false;
	}
}
