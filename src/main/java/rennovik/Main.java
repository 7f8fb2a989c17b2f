/*
 * Builds and runs the top-level agent of a warehouse simulation: a pool, warehouse, customer and
 * warehouse site as single embedded agents, populations of pool sites and trucks, a demand source
 * fed by an order table, and a sink. Each demand row leaves the source, reaches the sink, and is
 * renumbered and forwarded to the customer's port. A policy helper is driven by a cyclic event
 * every 24 model hours from 16.5 hours on. It reads warehouse category stock and demand as
 * observations, service level, waiting time and stock as reward inputs, and turns its actions into
 * per-category orders. Construction, doCreate, doStart, doFinish and onDestroy must run in that
 * order, since each later step uses objects an earlier one builds, and a two-tab dashboard and map
 * view shows a time plot and a waiting-time histogram.
 */
package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventOriginator;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.analysis.Chart2DPlot;
import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.analysis.Histogram;
import com.anylogic.engine.analysis.HistogramData;
import com.anylogic.engine.analysis.HistogramSimpleData;
import com.anylogic.engine.analysis.TimePlot;
import com.anylogic.engine.connectivity.ResultSet;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.INode;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.libraries.processmodeling.Sink;
import com.anylogic.libraries.processmodeling.Source;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import pathmind.policyhelper.PathmindHelper;

/**
 * Top-level agent holding parameters, embedded agents, populations, timed events and shapes. The
 * engine finds each of them through the getNameOf, getModeOf and related lookups below, which
 * compare by object identity.
 */
public class Main extends Agent {

	/**
	 * Parameter with default 0.8. It differs from S_percentage only by letter case, so the name
	 * lookups in setParameter and getParameter are case-sensitive.
	 */
	public double s_percentage;
	public double S_percentage;

	/**
	 * Parameter-name array shared by all instances because it is static. It stays null until
	 * getParameterNames first fills it.
	 */
	@AnyLogicInternalCodegenAPI private static String[] parameterNames;

	/**
	 * Tallies read by the service-level ratio up / (up + down), which is computed in both
	 * getRewardVariables and update_serviceLevel.
	 */
	public double counterServiceLevelUp;
	public double counterServiceLevelDown;
	/**
	 * Running sequence number given to each demand the sink forwards. setupPlainVariables_Main
	 * resets it to 0.
	 */
	public int demandNumber;

	/**
	 * Population of pool sites. Each hook delegates to a matching Main method, so sites loaded
	 * from a table and sites added through add_poolSites pass through the same instantiate, setup
	 * and pre-create steps.
	 */
	public class _poolSites_Population extends AgentArrayList<PoolSite> {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030937022425034L;

		_poolSites_Population(Agent owner) {
			super(owner);
		}

		@Override
		@AnyLogicInternalCodegenAPI public PoolSite instantiateAgent(int index) {
			// instantiate_poolSites also appends the new agent to this population, so this call
			// both creates and registers it.
			return instantiate_poolSites(index);
		}

		@Override
		@AnyLogicInternalCodegenAPI public void callSetupParameters(PoolSite agent, int index, TableInput tableInput) {
			setupParameters_poolSites(agent, index, tableInput);
		}

		@Override
		@AnyLogicInternalCodegenAPI public void callCreate(PoolSite agent, int index, TableInput tableInput) {
			// Pre-create settings (zero speed, environment, null location node) are applied before
			// create() so the agent is created with them in place.
			doBeforeCreate_poolSites(agent, index, tableInput);
			agent.create();
		}

		/**
		 * Returns false, so members are not drawn through this population.
		 */
		@AnyLogicInternalCodegenAPI public boolean isPresentationEnabled() {
			return false;
		}

	}

	/**
	 * Population of trucks, wired like the pool-site population but delegating to the truck
	 * methods.
	 */
	public class _truck_Population extends AgentArrayList<Truck> {
		@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030937035989918L;

		_truck_Population(Agent owner) {
			super(owner);
		}

		@Override
		@AnyLogicInternalCodegenAPI public Truck instantiateAgent(int index) {
			return instantiate_truck(index);
		}

		@Override
		@AnyLogicInternalCodegenAPI public void callSetupParameters(Truck agent, int index, TableInput tableInput) {
			setupParameters_truck(agent, index, tableInput);
		}

		@Override
		@AnyLogicInternalCodegenAPI public void callCreate(Truck agent, int index, TableInput tableInput) {
			// Speed of 70 km/h and the environment are set before create() runs.
			doBeforeCreate_truck(agent, index, tableInput);
			agent.create();
		}

		@AnyLogicInternalCodegenAPI public boolean isPresentationEnabled() {
			return false;
		}

	}

	@AnyLogicInternalCodegenAPI public double _s_percentage_DefaultValue_xjal() {
		return 0.8;
	}

	/**
	 * Fires the change hooks only on a real change. Passing the current value returns early, so
	 * neither onChange_s_percentage nor onChange runs. The previous value is handed to the hook so
	 * it can compare the old value with the new one.
	 */
	public void set_s_percentage(double s_percentage) {
		if (s_percentage == this.s_percentage)
			return;
		double oldValue = this.s_percentage;
		this.s_percentage = s_percentage;
		onChange_s_percentage(oldValue);
		onChange();
	}

	/**
	 * Passes the current value as the "old" value, so a hook comparing old with current sees no
	 * change.
	 */
	protected void onChange_s_percentage() {
		onChange_s_percentage(s_percentage);
	}

	/**
	 * Change hook that does nothing here; set_s_percentage calls it after the field is updated.
	 */
	@AnyLogicInternalCodegenAPI protected void onChange_s_percentage(double oldValue) {
	}

	/**
	 * Default of 1.2, applied by setParametersToDefaultValues.
	 */
	@AnyLogicInternalCodegenAPI public double _S_percentage_DefaultValue_xjal() {
		return 1.2;
	}

	/**
	 * Same early-return rule as set_s_percentage: an equal value fires no hooks.
	 */
	public void set_S_percentage(double S_percentage) {
		if (S_percentage == this.S_percentage)
			return;
		double oldValue = this.S_percentage;
		this.S_percentage = S_percentage;
		onChange_S_percentage(oldValue);
		onChange();
	}

	protected void onChange_S_percentage() {
		onChange_S_percentage(S_percentage);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_S_percentage(double oldValue) {
	}

	@Override
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		s_percentage = _s_percentage_DefaultValue_xjal();
		S_percentage = _S_percentage_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String name, Object value, boolean callOnChange) {
		switch (name) {
			case "s_percentage":
				if (callOnChange)
					set_s_percentage(((Number)value).doubleValue());
				else
					s_percentage = ((Number)value).doubleValue();
				return true;
			case "S_percentage":
				if (callOnChange)
					set_S_percentage(((Number)value).doubleValue());
				else
					S_percentage = ((Number)value).doubleValue();
				return true;
		}
		return super.setParameter(name, value, callOnChange);
	}

	@Override
	@SuppressWarnings({"unchecked"})
	public <T> T getParameter(String name) {
		switch (name) {
			case "s_percentage":
				return (T)(Double)s_percentage;
			case "S_percentage":
				return (T)(Double)S_percentage;
		}
		return super.getParameter(name);
	}

	@Override
	public String[] getParameterNames() {
		// On the first call, builds the superclass names followed by s_percentage and
		// S_percentage. Later calls return that same array object, on any instance.
		String[] result = parameterNames;
		if (result == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("s_percentage");
			list.add("S_percentage");
			result = list.toArray(new String[list.size()]);
			parameterNames = result;
		}
		return result;
	}
	/**
	 * Descriptor map computed once per class when the class loads, and shared by every instance.
	 */
	@AnyLogicInternalCodegenAPI private static Map<String, IElementDescriptor> elementDesciptors = createElementDescriptors(Main.class);

	@AnyLogicInternalCodegenAPI public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors;
	}

	@AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);

	public Scale getScale() {
		return scale;
	}
	/**
	 * Cyclic event that asks the policy helper for its next action. It first fires at 16.5 model
	 * hours and then every 24 hours, so at 16.5, 40.5, 64.5 hours and so on.
	 */
	public EventTimeout pathmindEventTrigger = new EventTimeout(this);
	/**
	 * Cyclic event that refreshes the waiting-time histogram data once a day, starting at day 1.
	 */
	@AnyLogicInternalCodegenAPI public EventTimeout _histWaitingTime_autoUpdateEvent_xjal = new EventTimeout(this);
	/**
	 * Cyclic event that refreshes the histogram chart's display once a day, starting at time 0.
	 */
	@AnyLogicInternalCodegenAPI public EventTimeout _chart_autoUpdateEvent_xjal = new EventTimeout(this);
	@AnyLogicInternalCodegenAPI protected static final int STATECHART_COUNT = 0;

	@Override
	@AnyLogicInternalCodegenAPI public String getNameOf(EventTimeout event) {
		if (event == pathmindEventTrigger) return "pathmindEventTrigger";
		if (event == _histWaitingTime_autoUpdateEvent_xjal) return "histWaitingTime auto update event";
		if (event == _chart_autoUpdateEvent_xjal) return "chart auto update event";
		return super.getNameOf(event);
	}

	@Override
	@AnyLogicInternalCodegenAPI public EventTimeout.Mode getModeOf(EventTimeout event) {
		// All three events repeat. Their period comes from evaluateTimeoutOf.
		if (event == pathmindEventTrigger) return EVENT_TIMEOUT_MODE_CYCLIC;
		if (event == _histWaitingTime_autoUpdateEvent_xjal) return EVENT_TIMEOUT_MODE_CYCLIC;
		if (event == _chart_autoUpdateEvent_xjal) return EVENT_TIMEOUT_MODE_CYCLIC;
		return super.getModeOf(event);
	}

	@Override
	@AnyLogicInternalCodegenAPI public double getFirstOccurrenceTime(EventTimeout event) {
		if (event == pathmindEventTrigger) {
			// First firing times, converted from hours or days to model time units.
			return toModelTime(16.5, HOUR);
		}
		if (event == _histWaitingTime_autoUpdateEvent_xjal) {
			return toModelTime(1.0, DAY);
		}
		if (event == _chart_autoUpdateEvent_xjal) {
			return toModelTime(0.0, DAY);
		}
		return super.getFirstOccurrenceTime(event);
	}

	@Override
	@AnyLogicInternalCodegenAPI public double evaluateTimeoutOf(EventTimeout event) {
		if (event == pathmindEventTrigger) {
			// Period between firings: 24 hours for the policy trigger and one day for each
			// updater.
			return toModelTime(24.0, HOUR);
		}
		if (event == _histWaitingTime_autoUpdateEvent_xjal) {
			return toModelTime(1.0, DAY);
		}
		if (event == _chart_autoUpdateEvent_xjal) {
			return toModelTime(1.0, DAY);
		}
		return super.evaluateTimeoutOf(event);
	}

	@Override
	@AnyLogicInternalCodegenAPI public void executeActionOf(EventTimeout event) {
		if (event == pathmindEventTrigger) {
			// Each branch returns after handling its event, so only unmatched events reach the
			// superclass.
			pathmindHelper.triggerNextAction();
			return;
		}
		if (event == _histWaitingTime_autoUpdateEvent_xjal) {
			histWaitingTime.update();
			return;
		}
		if (event == _chart_autoUpdateEvent_xjal) {
			chart.updateData();
			return;
		}
		super.executeActionOf(event);
	}

	@AnyLogicInternalCodegenAPI private static final AgentAnimationSettings pool_animationSettings = new AgentAnimationSettings(1000L, 1000000000L);
	/**
	 * Single embedded agents. The engine constructor creates them at once; the other constructors
	 * leave them null until instantiateBaseStructure_xjal runs. doCreate configures and creates
	 * each one.
	 */
	public Pool pool;
	public Warehouse warehouse;
	public Customer customer;
	public warehouseSite warehouseSite;
	public Source<Demand> demand;
	public Sink<Demand> sink;
	public PathmindHelper pathmindHelper;

	@Override
	public String getNameOf(Agent agent) {
		// Matches embedded agents by identity; any other agent is named by the superclass.
		if (agent == pool) return "pool";
		if (agent == warehouse) return "warehouse";
		if (agent == customer) return "customer";
		if (agent == warehouseSite) return "warehouseSite";
		if (agent == demand) return "demand";
		if (agent == sink) return "sink";
		if (agent == pathmindHelper) return "pathmindHelper";
		return super.getNameOf(agent);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		return super.getAnimationSettingsOf(agent);
	}

	@AnyLogicCustomProposalType(value=AnyLogicCustomProposalType.Label.POPULATION, customText="PoolSite")
	public _poolSites_Population poolSites = new _poolSites_Population(this);
	@AnyLogicCustomProposalType(value=AnyLogicCustomProposalType.Label.POPULATION, customText="Truck")
	public _truck_Population truck = new _truck_Population(this);

	@Override
	public String getNameOf(AgentList<?> population) {
		if (population == poolSites) return "poolSites";
		if (population == truck) return "truck";
		return super.getNameOf(population);
	}

	@Override
	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> population) {
		return super.getAnimationSettingsOf(population);
	}

	/**
	 * Indexes follow creation order, because instantiate_poolSites appends each new site.
	 */
	public PoolSite poolSites(int index) {
		return poolSites.get(index);
	}

	public PoolSite add_poolSites() {
		// The index is read before instantiation because instantiate_poolSites appends the new
		// site. With three sites present, the new one gets index 3 and becomes the fourth element.
		int index = poolSites.size();
		PoolSite result = instantiate_poolSites(index);
		// Defaults are applied because no table is passed. Pre-create settings and create follow,
		// and start makes the new site run at once.
		poolSites.callSetupParameters(result, index);
		poolSites.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Marks the parameters as set instead of calling callSetupParameters, then assigns name,
	 * location and truck capacity directly before create, so the site is created with the given
	 * values.
	 */
	public PoolSite add_poolSites(String name, double location, int truckCapacity) {
		int index = poolSites.size();
		PoolSite result = instantiate_poolSites(index);
		result.markParametersAreSet();
		result.name = name;
		result.location = location;
		result.truckCapacity = truckCapacity;
		poolSites.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Returns false and does nothing else when the site is not in the population. Otherwise it
	 * detaches the site from the flowchart and marks it destroyed.
	 */
	public boolean remove_poolSites(PoolSite object) {
		if (!poolSites._remove(object))
			return false;
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}

	public Truck truck(int index) {
		return truck.get(index);
	}

	/**
	 * The index is taken before instantiate_truck appends the truck, so it equals the new truck's
	 * position.
	 */
	public Truck add_truck() {
		int index = truck.size();
		Truck result = instantiate_truck(index);
		truck.callSetupParameters(result, index);
		truck.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Sets all four truck parameters directly instead of using defaults, then creates and starts
	 * the truck.
	 */
	public Truck add_truck(int capacity, PoolSite poolSite, warehouseSite warehouseSite, Pool pool) {
		int index = truck.size();
		Truck result = instantiate_truck(index);
		result.markParametersAreSet();
		result.capacity = capacity;
		result.poolSite = poolSite;
		result.warehouseSite = warehouseSite;
		result.pool = pool;
		truck.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Returns false when the truck is not in the population. Otherwise it is detached from the
	 * flowchart and marked destroyed.
	 */
	public boolean remove_truck(Truck object) {
		if (!truck._remove(object))
			return false;
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}

	/**
	 * Single embedded agents are built with a null population, unlike pool sites and trucks.
	 */
	protected Pool instantiate_pool() {
		return new Pool(getEngine(), this, null);
	}

	private void setupParameters_pool(Pool element, TableInput table) {
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_pool(Pool element, TableInput table) {
	}

	protected Warehouse instantiate_warehouse() {
		return new Warehouse(getEngine(), this, null);
	}

	private void setupParameters_warehouse(Warehouse element, TableInput table) {
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_warehouse(Warehouse element, TableInput table) {
	}

	protected Customer instantiate_customer() {
		return new Customer(getEngine(), this, null);
	}

	private void setupParameters_customer(Customer element, TableInput table) {
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_customer(Customer element, TableInput table) {
	}

	protected PoolSite instantiate_poolSites(int index) {
		// Creates the site with the population as its owner list and appends it at once, so the
		// population size has grown before parameters are set.
		PoolSite result = new PoolSite(getEngine(), this, poolSites);
		poolSites._add(result);
		return result;
	}

	/**
	 * With a table, each parameter is read from the current row, and the capacity column is looked
	 * up as lower-case truckcapacity. With no table, each field takes its own default.
	 */
	private void setupParameters_poolSites(PoolSite element, int index, TableInput table) {
		if (table != null)
			element.name = table.getValue("name", String.class);
		else
			element.name = element._name_DefaultValue_xjal();
		if (table != null)
			element.location = table.getValue("location", double.class);
		else
			element.location = element._location_DefaultValue_xjal();
		if (table != null)
			element.truckCapacity = table.getValue("truckcapacity", int.class);
		else
			element.truckCapacity = element._truckCapacity_DefaultValue_xjal();

	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_poolSites(PoolSite element, int index, TableInput table) {
		// Pool sites have speed zero. A null node is passed to setLocation, so no network node is
		// assigned.
		element.setSpeed(0, MPS);
		element.setEnvironment(this);
		INode node = null;
		element.setLocation(node);
	}

	protected warehouseSite instantiate_warehouseSite() {
		return new warehouseSite(getEngine(), this, null);
	}

	private void setupParameters_warehouseSite(warehouseSite element, TableInput table) {
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_warehouseSite(warehouseSite element, TableInput table) {
		// The warehouse site also has speed zero and shares this agent's environment.
		element.setSpeed(0, MPS);
		element.setEnvironment(this);
	}

	protected Truck instantiate_truck(int index) {
		Truck result = new Truck(getEngine(), this, truck);
		truck._add(result);
		return result;
	}

	private void setupParameters_truck(Truck element, int index, TableInput table) {
		// The table argument is ignored: every truck gets default parameters here. The
		// four-argument add_truck is the path that sets real values.
		element.capacity = element._capacity_DefaultValue_xjal();
		element.poolSite = element._poolSite_DefaultValue_xjal();
		element.warehouseSite = element._warehouseSite_DefaultValue_xjal();
		element.pool = element._pool_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_truck(Truck element, int index, TableInput table) {
		// Trucks travel at 70 km/h within this agent's environment.
		element.setSpeed(70.0, KPH);
		element.setEnvironment(this);
	}

	protected Source<Demand> instantiate_demand() {
		// Source whose arrival time and new entity come from the two demand_ methods below, both
		// reading the source's own table row.
		return new Source<Demand>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030934087381661L;

			public Date arrivalDate() {
				return demand_arrivalDate(this);
			}

			public Agent newEntity() {
				return demand_newEntity(this);
			}
		};
	}

	private void setupParameters_demand(Source<Demand> element, TableInput table) {
		// Arrivals come from a database table instead of a rate or schedule. The table is a query
		// over order_db, and every other setting keeps its default.
		element.arrivalType = Source.DATABASE_ARRIVAL_TABLE;
		element.rate = element._rate_DefaultValue_xjal();
		element.firstArrivalMode = element._firstArrivalMode_DefaultValue_xjal();
		element.firstArrivalTime = element._firstArrivalTime_DefaultValue_xjal();
		element.rateSchedule = element._rateSchedule_DefaultValue_xjal();
		element.modifyRate = element._modifyRate_DefaultValue_xjal();
		element.arrivalSchedule = element._arrivalSchedule_DefaultValue_xjal();
		element.setAgentParametersFromDB = element._setAgentParametersFromDB_DefaultValue_xjal();
		// This TableInput belongs to the source. demand_arrivalDate and demand_newEntity read
		// columns of its current row.
		element.databaseTable = new TableInput(this, "SELECT * FROM order_db;");
		element.multipleEntitiesPerArrival = element._multipleEntitiesPerArrival_DefaultValue_xjal();
		element.limitArrivals = element._limitArrivals_DefaultValue_xjal();
		element.maxArrivals = element._maxArrivals_DefaultValue_xjal();
		element.locationType = element._locationType_DefaultValue_xjal();
		element.locationXYZInNetwork = element._locationXYZInNetwork_DefaultValue_xjal();
		element.enableCustomStartTime = element._enableCustomStartTime_DefaultValue_xjal();
		element.startTime = element._startTime_DefaultValue_xjal();
		element.addToCustomPopulation = element._addToCustomPopulation_DefaultValue_xjal();
		element.pushProtocol = element._pushProtocol_DefaultValue_xjal();
		element.discardHangingEntities = element._discardHangingEntities_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_demand(Source<Demand> element, TableInput table) {
	}

	protected Sink<Demand> instantiate_sink() {
		// Sink that hands each arriving demand to sink_onEnter.
		return new Sink<Demand>(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030934082418394L;

			@Override
			public void onEnter(Demand agent) {
				sink_onEnter(this, agent);
			}
		};
	}

	private void setupParameters_sink(Sink<Demand> element, TableInput table) {
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_sink(Sink<Demand> element, TableInput table) {
	}

	protected PathmindHelper instantiate_pathmindHelper() {
		// Policy helper whose observation, reward and action hooks go to the pathmindHelper_
		// methods below.
		return new PathmindHelper(getEngine(), this, null) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030934086592477L;

			public double[] observationForTraining() {
				return pathmindHelper_observationForTraining(this);
			}

			public double[] observationForReward() {
				return pathmindHelper_observationForReward(this);
			}

			public void doAction(long[] action) {
				pathmindHelper_doAction(this, action);
			}
		};
	}

	private void setupParameters_pathmindHelper(PathmindHelper element, TableInput table) {
		element.isEnabled = element._isEnabled_DefaultValue_xjal();
		// Four action values of 21 choices each. This matches doAction, which turns each value
		// from 0 to 20 into a case and uses the value's position as the category index.
		element.debugMode = false;
		element.actionTupleSize = 4;
		element.possibleActionCount = 21;
		element.usePolicy = element._usePolicy_DefaultValue_xjal();
		element.policyFile = element._policyFile_DefaultValue_xjal();
		element.useEventTrigger = false;
		element.recurrence = element._recurrence_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI private void doBeforeCreate_pathmindHelper(PathmindHelper element, TableInput table) {
		// The helper shares this agent's environment.
		element.setEnvironment(this);
	}

	/**
	 * Arrival date taken from the invoiced_on column of the current row.
	 */
	private Date demand_arrivalDate(Source<Demand> element) {
		return element.databaseTable.getValue("invoiced_on", Date.class);
	}

	private Agent demand_newEntity(Source<Demand> element) {
		// Builds a fresh Demand with defaults, then overwrites amount and variant from the
		// quantity and variant columns of the same row.
		Demand result = new Demand();
		result.setParametersToDefaultValues();
		result.amount = element.databaseTable.getValue("quantity", int.class);
		result.variantNumber = element.databaseTable.getValue("variant", int.class);
		return result;
	}

	private void sink_onEnter(Sink<Demand> element, Demand demandFromTable) {
		// Incremented before the new Demand is built, so the first forwarded demand is number 1.
		// The forwarded object is new and stamped with the current model time; only amount and
		// variant carry over from the entity that reached the sink.
		demandNumber++;
		customer.portCustomers.receive(new Demand(demandNumber, demandFromTable.amount, time(), demandFromTable.variantNumber));
	}

	/**
	 * Bridges the helper's training observation to getObservation.
	 */
	private double[] pathmindHelper_observationForTraining(PathmindHelper element) {
		return getObservation();
	}

	/**
	 * Bridges the helper's reward inputs to getRewardVariables.
	 */
	private double[] pathmindHelper_observationForReward(PathmindHelper element) {
		return getRewardVariables();
	}

	/**
	 * Passes the helper's chosen action tuple to doAction.
	 */
	private void pathmindHelper_doAction(PathmindHelper element, long[] action) {
		doAction(action);
	}

	/**
	 * Stores the chosen area before moving, because the tab shapes compare their fill against
	 * selectedViewArea on each redraw. The menu group moves to the area's corner so it stays in
	 * view; going to map places it at (0, 800).
	 */
	void navigate(ViewArea viewArea) {
		selectedViewArea = viewArea;
		viewArea.navigateTo();
		groupMainMenu.setPos(viewArea.getX(), viewArea.getY());
	}

	/**
	 * Truck capacity comes from the pool site, and the warehouse site is this agent's own
	 * warehouseSite.
	 */
	Truck addTruck(PoolSite poolSite, Pool pool) {
		return add_truck(poolSite.truckCapacity, poolSite, warehouseSite, pool);
	}




	public double [] getObservation(){
		// Eight slots: category c's stock goes to index c and its demand to index c + 4. With four
		// categories, slots 0 to 3 hold stock and slots 4 to 7 hold demand.
		double[] obs = new double[8];
		for(int c = 0; c < warehouse.categories.size(); c++) {
			Category category = warehouse.categories(c);
			obs[c] = category.stock; //inventory levels
		}
		for(int d = 0; d < warehouse.categories.size(); d++) {
			Category category = warehouse.categories(d);
			obs[d+4] = category.demand;  // demand of each category
		}
		return obs;
	}


	/**
	 * Position i of the action array drives warehouse category i, so the array must be no longer
	 * than the category list. The helper's values 0 to 20 select cases 1 to 21. A value with no
	 * matching case places no order for that category.
	 */
	void doAction(long[] action){
		// The cast and the + 1 turn helper value k into case k + 1. Value 20 reaches case 21,
		// which orders 3000; values 0 to 19 reach cases that call orderByCategory(0).
		for ( int i = 0 ; i < action.length ; i++ ){
			switch((int) action[i] + 1){
				case 1:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 2:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 3:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 4:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 5:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 6:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 7:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 8:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 9:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 10:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 11:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 12:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 13:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 14:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 15:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 16:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 17:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 18:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 19:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 20:
					warehouse.categories(i).orderByCategory(0);
					break;
				case 21:
					warehouse.categories(i).orderByCategory(3000);
					break;
			}
		}
	}



	double[] getRewardVariables(){
		// reward function
		double[] reward_variables = new double[3];
		// Fraction of tallies counted as up; for example, 90 up and 10 down give 0.9.
		reward_variables[0] = (counterServiceLevelUp)/((counterServiceLevelUp) + counterServiceLevelDown);
		reward_variables[1] = histWaitingTime.mean();
		// penalty once the occupied space exceeds 5500
		reward_variables[2] = (((warehouse.totalStock())*0.4488) > 5500) ? 5500-(warehouse.totalStock()*0.4488) : 0;

		// Slot 2 worked through: a total stock of 13000 gives 13000 × 0.4488 = 5834.4, which is
		// above 5500, so the slot becomes 5500 − 5834.4 = −334.4. At or below the threshold it
		// stays 0.
		return reward_variables;
	}



	/**
	 * Waiting-time distribution. The chart displays it, reward slot 1 and meanWaitingTime use its
	 * mean, and its daily event refreshes it.
	 */
	public HistogramSimpleData histWaitingTime = new HistogramSimpleData(50, 1, 48, false, false, 0.1, 0.1);


	/**
	 * Output fields computed once in doFinish. Each has a no-argument updater that recomputes it
	 * and an overload that stores a given value.
	 */
	public double meanWaitingTime;

	public void update_meanWaitingTime() {
		meanWaitingTime = histWaitingTime.mean();
	}

	public void update_meanWaitingTime(double value) {
		meanWaitingTime = value;
	}

	public double serviceLevel;

	public void update_serviceLevel() {
		// Same up / (up + down) ratio used in reward slot 0.
		serviceLevel = (counterServiceLevelUp)/((counterServiceLevelUp) + counterServiceLevelDown);
	}

	public void update_serviceLevel(double value) {
		serviceLevel = value;
	}

	public double AvgWarehouseStock;

	public void update_AvgWarehouseStock() {
		// Average, maximum and minimum come from the warehouse's totalStockData statistics.
		AvgWarehouseStock = warehouse.totalStockData.mean();
	}

	public void update_AvgWarehouseStock(double value) {
		AvgWarehouseStock = value;
	}

	public double MaxWarehouseStock;

	public void update_MaxWarehouseStock() {
		MaxWarehouseStock = warehouse.totalStockData.max();
	}

	public void update_MaxWarehouseStock(double value) {
		MaxWarehouseStock = value;
	}

	public double MinWarehouseStock;

	public void update_MinWarehouseStock() {
		MinWarehouseStock = warehouse.totalStockData.min();
	}

	public void update_MinWarehouseStock(double value) {
		MinWarehouseStock = value;
	}

	public double AvgWarehouseSpace;

	public void update_AvgWarehouseSpace() {
		// The cast to int truncates: a mean stock of 10001 gives 4488.4488, which is stored as
		// 4488.0.
		AvgWarehouseSpace = (int) ((warehouse.totalStockData.mean())*0.4488);
	}

	public void update_AvgWarehouseSpace(double value) {
		AvgWarehouseSpace = value;
	}

	public double MaxWarehouseSpace;

	public void update_MaxWarehouseSpace() {
		// Same scaling and truncation as AvgWarehouseSpace, applied to the maximum stock.
		MaxWarehouseSpace = (int) (warehouse.totalStockData.max()*0.4488);
	}

	public void update_MaxWarehouseSpace(double value) {
		MaxWarehouseSpace = value;
	}

	public double MinWarehouseSpace;

	public void update_MinWarehouseSpace() {
		// Same scaling and truncation, applied to the minimum stock.
		MinWarehouseSpace = (int) (warehouse.totalStockData.min()*0.4488);
	}

	public void update_MinWarehouseSpace(double value) {
		MinWarehouseSpace = value;
	}

	/**
	 * Area currently shown. navigate sets it, and the tab fill colors read it.
	 */
	public ViewArea selectedViewArea;
	/**
	 * Two 950 by 660 areas: the dashboard at (0, 0) and the map 800 units below it at (0, 800).
	 */
	public ViewArea dashboard = new ViewArea(this, "Dashboard", 0, 0, 950, 660);
	public ViewArea map = new ViewArea(this, "Map", 0, 800, 950, 660);
	@Override
	@AnyLogicInternalCodegenAPI public int getViewAreas(Map<String, ViewArea> output) {
		if(output != null) {
			output.put("dashboard", dashboard);
			output.put("map", map);
		}
		return 2 + super.getViewAreas(output);
	}

	/**
	 * Fonts shared by several texts; the aliases point to the same Font objects.
	 */
	@AnyLogicInternalCodegenAPI protected static final Font text7_Font = new Font("SansSerif", Font.PLAIN, 10);
	@AnyLogicInternalCodegenAPI protected static final Font text8_Font = text7_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text11_Font = new Font("SansSerif", Font.BOLD, 12);
	@AnyLogicInternalCodegenAPI protected static final Font text_Font = text11_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text12_Font = text11_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text13_Font = text7_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text14_Font = new Font("SansSerif", Font.PLAIN, 11);
	@AnyLogicInternalCodegenAPI protected static final Font text15_Font = text14_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text16_Font = text14_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text3_Font = new Font("SansSerif", Font.PLAIN, 26);
	@AnyLogicInternalCodegenAPI protected static final Font text6_Font = text3_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text9_Font = text3_Font;
	@AnyLogicInternalCodegenAPI protected static final Font text17_Font = text3_Font;
	protected static final Color oval2_Fill_Color = new Color(-74071, true);
	protected static final Color oval_Fill_Color = new Color(-2429711, true);
	protected static final Color oval1_Fill_Color = new Color(-1769799, true);
	@AnyLogicInternalCodegenAPI protected static final Color text7_Color = new Color(-12882538, true);
	@AnyLogicInternalCodegenAPI protected static final Color text11_Color = new Color(-12237499, true);
	@AnyLogicInternalCodegenAPI protected static final Color text_Color = new Color(-12237499, true);
	@AnyLogicInternalCodegenAPI protected static final Color text12_Color = new Color(-12237499, true);
	/**
	 * Index constants passed to onShapeClick by clickable shapes. Only rectangle7Index and
	 * rectangle3Index are handled here.
	 */
	@AnyLogicInternalCodegenAPI protected static final int plotIndex = 1;
	@AnyLogicInternalCodegenAPI protected static final int chartIndex = 2;
	@AnyLogicInternalCodegenAPI protected static final int rectangle573Index = 3;
	@AnyLogicInternalCodegenAPI protected static final int rectangle572Index = 4;
	@AnyLogicInternalCodegenAPI protected static final int rectangle571Index = 5;
	@AnyLogicInternalCodegenAPI protected static final int oval2Index = 6;
	@AnyLogicInternalCodegenAPI protected static final int ovalIndex = 7;
	@AnyLogicInternalCodegenAPI protected static final int oval1Index = 8;
	@AnyLogicInternalCodegenAPI protected static final int polylineIndex = 9;
	@AnyLogicInternalCodegenAPI protected static final int polyline2Index = 10;
	@AnyLogicInternalCodegenAPI protected static final int text7Index = 11;
	@AnyLogicInternalCodegenAPI protected static final int text8Index = 12;
	@AnyLogicInternalCodegenAPI protected static final int polyline5Index = 13;
	@AnyLogicInternalCodegenAPI protected static final int polyline12Index = 14;
	@AnyLogicInternalCodegenAPI protected static final int text11Index = 15;
	@AnyLogicInternalCodegenAPI protected static final int polyline13Index = 16;
	@AnyLogicInternalCodegenAPI protected static final int textIndex = 17;
	@AnyLogicInternalCodegenAPI protected static final int text12Index = 18;
	@AnyLogicInternalCodegenAPI protected static final int polyline14Index = 19;
	@AnyLogicInternalCodegenAPI protected static final int text13Index = 20;
	@AnyLogicInternalCodegenAPI protected static final int text14Index = 21;
	@AnyLogicInternalCodegenAPI protected static final int text15Index = 22;
	@AnyLogicInternalCodegenAPI protected static final int text16Index = 23;
	@AnyLogicInternalCodegenAPI protected static final int rectangle7Index = 24;
	@AnyLogicInternalCodegenAPI protected static final int rectangle5Index = 25;
	@AnyLogicInternalCodegenAPI protected static final int rectangle3Index = 26;
	@AnyLogicInternalCodegenAPI protected static final int text3Index = 27;
	@AnyLogicInternalCodegenAPI protected static final int text6Index = 28;
	@AnyLogicInternalCodegenAPI protected static final int rectangle4Index = 29;
	@AnyLogicInternalCodegenAPI protected static final int text9Index = 30;
	@AnyLogicInternalCodegenAPI protected static final int text17Index = 31;
	@AnyLogicInternalCodegenAPI protected static final int groupMainMenuIndex = 32;
	/**
	 * First shape id after those used above.
	 */
	@AnyLogicInternalCodegenAPI protected static final int SHAPE_NEXT_ID = 33;
	protected TimePlot plot;
	protected Histogram chart;
	protected ShapeRectangle rectangle573;
	protected ShapeRectangle rectangle572;
	protected ShapeRectangle rectangle571;
	protected ShapeOval oval2;
	protected ShapeOval oval;
	protected ShapeOval oval1;
	protected ShapePolyLine polyline;
	protected ShapePolyLine polyline2;
	protected ShapeText text7;
	protected ShapeText text8;
	protected ShapePolyLine polyline5;
	protected ShapePolyLine polyline12;
	protected ShapeText text11;
	protected ShapePolyLine polyline13;
	protected ShapeText text;
	protected ShapeText text12;
	protected ShapePolyLine polyline14;
	protected ShapeText text13;
	protected ShapeText text14;
	protected ShapeText text15;
	protected ShapeText text16;
	protected ShapeRectangle rectangle7;
	protected ShapeRectangle rectangle5;
	protected ShapeRectangle rectangle3;
	protected ShapeText text3;
	protected ShapeText text6;
	protected ShapeRectangle rectangle4;
	protected ShapeText text9;
	protected ShapeText text17;
	protected ShapeGroup groupMainMenu;

	@AnyLogicInternalCodegenAPI public boolean isPublicPresentationDefined() {
		return true;
	}

	@Override
	@AnyLogicInternalCodegenAPI public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}

	/**
	 * Offsets from the polyline's position; these four points trace a 97 by 10 outline.
	 */
	@AnyLogicInternalCodegenAPI protected static final double[] polyline_pointsDX() {
		return new double[] {0,97,97,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline_pointsDY() {
		return new double[] {0,0,10,10};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline_pointsDZ() {
		return new double[] {0,0,0,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline2_pointsDX() {
		return new double[] {0,97,97,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline2_pointsDY() {
		return new double[] {0,0,10,10};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline2_pointsDZ() {
		return new double[] {0,0,0,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline5_pointsDX() {
		return new double[] {0,97,97,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline5_pointsDY() {
		return new double[] {0,0,10,10};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline5_pointsDZ() {
		return new double[] {0,0,0,0};
	}

	/**
	 * Four points tracing an outline 820 wide that rises 20 units above the anchor; polyline13 and
	 * polyline14 use widths 410 and 270.
	 */
	@AnyLogicInternalCodegenAPI protected static final double[] polyline12_pointsDX() {
		return new double[] {0,0,820,820};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline12_pointsDY() {
		return new double[] {0,-20,-20,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline12_pointsDZ() {
		return new double[] {0,0,0,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline13_pointsDX() {
		return new double[] {0,0,410,410};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline13_pointsDY() {
		return new double[] {0,-20,-20,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline13_pointsDZ() {
		return new double[] {0,0,0,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline14_pointsDX() {
		return new double[] {0,0,270,270};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline14_pointsDY() {
		return new double[] {0,-20,-20,0};
	}

	@AnyLogicInternalCodegenAPI protected static final double[] polyline14_pointsDZ() {
		return new double[] {0,0,0,0};
	}

	/**
	 * Shapes placed on the level directly. The tab shapes and titles are absent because
	 * groupMainMenu holds them. plot, chart and groupMainMenu must already exist, which holds
	 * because doCreate calls createPersistentElementsAP0 first.
	 */
	@AnyLogicInternalCodegenAPI private void initialize_level() {
		level.addAll(
			rectangle573,
			rectangle572,
			rectangle571,
			oval2,
			oval,
			oval1,
			polyline,
			polyline2,
			text7,
			text8,
			polyline5,
			polyline12,
			text11,
			polyline13,
			text,
			text12,
			polyline14,
			text13,
			text14,
			text15,
			text16,
			plot,
			chart,
			groupMainMenu
		);
	}

	@Override
	@AnyLogicInternalCodegenAPI public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		// The Dashboard tab navigates to the dashboard area and the Map tab to the map area; other
		// shapes go to the superclass.
		switch (shape) {
			case rectangle7Index:
				navigate(dashboard);
				return false;

			case rectangle3Index:
				navigate(map);
				return false;

		}
		return super.onShapeClick(shape, index, clickx, clicky);
	}

	@AnyLogicInternalCodegenAPI private void rectangle7_SetDynamicParams(ShapeRectangle shape) {
		// Darker blue when this tab's area is selected and lighter blue otherwise, recomputed on
		// each dynamic update.
		shape.setFillColor(selectedViewArea == dashboard ? new Color(46, 100, 239) : new Color(30, 144, 255));
	}

	@AnyLogicInternalCodegenAPI private void rectangle3_SetDynamicParams(ShapeRectangle shape) {
		shape.setFillColor(selectedViewArea == map ? new Color(46, 100, 239) : new Color(30, 144, 255));
	}

	@AnyLogicInternalCodegenAPI private void text17_SetDynamicParams(ShapeText shape) {
		// Formats the model date with English month names. Until the first update, the text is the
		// pattern string itself.
		shape.setText(new SimpleDateFormat("MMM d, yyyy   HH:mm", Locale.ENGLISH).format(date()));
	}

	public Level[] getLevels() {
		return levels;
	}

	/**
	 * Runs in every constructor, so these shapes exist before doCreate. The two tab rectangles
	 * refresh their fill before the default update and report their own index when clicked.
	 */
	@AnyLogicInternalCodegenAPI private void createPersistentElementsBP0() {
		rectangle573 = new ShapeRectangle(SHAPE_DRAW_2D, true, 590.0, 450.0, 0.0, 0.0, null, UtilitiesColor.ghostWhite, 270.0, 10.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle572 = new ShapeRectangle(SHAPE_DRAW_2D, true, 40.0, 450.0, 0.0, 0.0, null, UtilitiesColor.ghostWhite, 410.0, 10.0, 10.0, 1.0, LINE_STYLE_SOLID);
		rectangle571 = new ShapeRectangle(SHAPE_DRAW_2D, true, 40.0, 240.0, 0.0, 0.0, null, UtilitiesColor.ghostWhite, 820.0, 10.0, 10.0, 1.0, LINE_STYLE_SOLID);
		oval2 = new ShapeOval(SHAPE_DRAW_2D, true, 699.0, 143.0, 0.0, 0.0, UtilitiesColor.chocolate, oval2_Fill_Color, 70.0, 70.0, 10.0, 2.0, LINE_STYLE_SOLID);
		oval = new ShapeOval(SHAPE_DRAW_2D, true, 449.0, 143.0, 0.0, 0.0, UtilitiesColor.steelBlue, oval_Fill_Color, 70.0, 70.0, 10.0, 2.0, LINE_STYLE_SOLID);
		oval1 = new ShapeOval(SHAPE_DRAW_2D, true, 199.0, 143.0, 0.0, 0.0, UtilitiesColor.oliveDrab, oval1_Fill_Color, 70.0, 70.0, 10.0, 2.0, LINE_STYLE_SOLID);
		polyline = new ShapePolyLine(SHAPE_DRAW_2D, true, 150.0, 110.0, 0.0, UtilitiesColor.oliveDrab, null, 4, polyline_pointsDX(), polyline_pointsDY(), polyline_pointsDZ(), false, 10.0, 1.0, LINE_STYLE_SOLID);
		polyline2 = new ShapePolyLine(SHAPE_DRAW_2D, true, 400.0, 110.0, 0.0, UtilitiesColor.steelBlue, null, 4, polyline2_pointsDX(), polyline2_pointsDY(), polyline2_pointsDZ(), false, 10.0, 1.0, LINE_STYLE_SOLID);
		text7 = new ShapeText(SHAPE_DRAW_2D, true, 494.0, 98.0, 0.0, 0.0, text7_Color, "Orders", text7_Font, ALIGNMENT_RIGHT);
		text8 = new ShapeText(SHAPE_DRAW_2D, true, 744.0, 98.0, 0.0, 0.0, UtilitiesColor.saddleBrown, "Orders", text8_Font, ALIGNMENT_RIGHT);
		polyline5 = new ShapePolyLine(SHAPE_DRAW_2D, true, 650.0, 110.0, 0.0, UtilitiesColor.chocolate, null, 4, polyline5_pointsDX(), polyline5_pointsDY(), polyline5_pointsDZ(), false, 10.0, 1.0, LINE_STYLE_SOLID);
		polyline12 = new ShapePolyLine(SHAPE_DRAW_2D, true, 40.0, 260.0, 0.0, UtilitiesColor.slateGray, null, 4, polyline12_pointsDX(), polyline12_pointsDY(), polyline12_pointsDZ(), false, 10.0, 1.0, LINE_STYLE_SOLID);
		text11 = new ShapeText(SHAPE_DRAW_2D, true, 50.0, 245.0, 0.0, 0.0, text11_Color, "Inventory levels (items physically available)", text11_Font, ALIGNMENT_LEFT);
		polyline13 = new ShapePolyLine(SHAPE_DRAW_2D, true, 40.0, 470.0, 0.0, UtilitiesColor.slateGray, null, 4, polyline13_pointsDX(), polyline13_pointsDY(), polyline13_pointsDZ(), false, 10.0, 1.0, LINE_STYLE_SOLID);
		text = new ShapeText(SHAPE_DRAW_2D, true, 50.0, 455.0, 0.0, 0.0, text_Color, "Customer waiting time", text_Font, ALIGNMENT_LEFT);
		text12 = new ShapeText(SHAPE_DRAW_2D, true, 620.0, 460.0, 0.0, 0.0, text12_Color, "Warehouse stock", text12_Font, ALIGNMENT_LEFT);
		polyline14 = new ShapePolyLine(SHAPE_DRAW_2D, true, 590.0, 470.0, 0.0, UtilitiesColor.slateGray, null, 4, polyline14_pointsDX(), polyline14_pointsDY(), polyline14_pointsDZ(), false, 10.0, 1.0, LINE_STYLE_SOLID);
		text13 = new ShapeText(SHAPE_DRAW_2D, true, 244.0, 98.0, 0.0, 0.0, UtilitiesColor.darkOliveGreen, "Demands", text13_Font, ALIGNMENT_RIGHT);
		text14 = new ShapeText(SHAPE_DRAW_2D, true, 199.0, 218.0, 0.0, 0.0, UtilitiesColor.green, "Customer", text14_Font, ALIGNMENT_CENTER);
		text15 = new ShapeText(SHAPE_DRAW_2D, true, 449.0, 218.0, 0.0, 0.0, UtilitiesColor.steelBlue, "Warehouse", text15_Font, ALIGNMENT_CENTER);
		text16 = new ShapeText(SHAPE_DRAW_2D, true, 699.0, 218.0, 0.0, 0.0, UtilitiesColor.brown, "Pool", text16_Font, ALIGNMENT_CENTER);
		// Dashboard tab, 150 wide, starting at x 240.
		rectangle7 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 240.0, 0.0, 0.0, 0.0, null, UtilitiesColor.dodgerBlue, 150.0, 50.0, 10.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030937023653854L;

			@Override
			public void updateDynamicProperties() {
				rectangle7_SetDynamicParams(this);
				super.updateDynamicProperties();
			}

			@AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) {
				return onShapeClick(rectangle7Index, 0, clickx, clicky);
			}
		};
		rectangle5 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 540.0, 0.0, 0.0, 0.0, null, UtilitiesColor.dodgerBlue, 410.0, 50.0, 10.0, 1.0, LINE_STYLE_SOLID);
		// Map tab, 150 wide, starting at x 390.
		rectangle3 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 390.0, 0.0, 0.0, 0.0, null, UtilitiesColor.dodgerBlue, 150.0, 50.0, 10.0, 1.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030937023653850L;

			@Override
			public void updateDynamicProperties() {
				rectangle3_SetDynamicParams(this);
				super.updateDynamicProperties();
			}

			@AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) {
				return onShapeClick(rectangle3Index, 0, clickx, clicky);
			}
		};
		text3 = new ShapeText(SHAPE_DRAW_2D, true, 250.0, 10.0, 0.0, 0.0, UtilitiesColor.white, "Dashboard", text3_Font, ALIGNMENT_LEFT);
		text6 = new ShapeText(SHAPE_DRAW_2D, true, 440.0, 10.0, 0.0, 0.0, UtilitiesColor.white, "Map", text6_Font, ALIGNMENT_LEFT);
		rectangle4 = new ShapeRectangle(SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, null, UtilitiesColor.dodgerBlue, 240.0, 50.0, 10.0, 1.0, LINE_STYLE_SOLID);
		text9 = new ShapeText(SHAPE_DRAW_2D, true, 20.0, 10.0, 0.0, 0.0, UtilitiesColor.white, "Warehouse Case", text9_Font, ALIGNMENT_LEFT);
		// Date text whose content is replaced on each dynamic update.
		text17 = new ShapeText(SHAPE_DRAW_2D, true, 640.0, 10.0, 0.0, 0.0, UtilitiesColor.white, "MMM d, yyyy   HH:mm", text17_Font, ALIGNMENT_LEFT) {
			@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608030937023653838L;

			@Override
			public void updateDynamicProperties() {
				text17_SetDynamicParams(this);
				super.updateDynamicProperties();
			}
		};
	}

	/**
	 * Runs inside doCreate, after the constructor-built shapes, because the menu group gathers the
	 * tab and title shapes made there.
	 */
	@AnyLogicInternalCodegenAPI private void createPersistentElementsAP0() {
		List<DataSet> plotItems = new ArrayList<DataSet>(0);
		List<String> plotTitles = new ArrayList<String>(0);
		List<Chart2DPlot.Appearance> plotAppearances = new ArrayList<Chart2DPlot.Appearance>(0);
		// The time plot starts with no data sets.
		plot = new TimePlot(this, true, 10.0, 270.0, 860.0, 180.0, null, null, 60.0, 20.0, 780.0, 100.0, UtilitiesColor.whiteSmoke, new Color(-6636329, true), UtilitiesColor.black, 30.0, Chart.SOUTH, 720.0, Chart.WINDOW_MOVES_WITH_TIME, null, Chart.SCALE_AUTO, 0.0, 0.0, Chart.GRID_DEFAULT, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, plotItems, plotTitles, plotAppearances);
		List<HistogramData> histogramItems = new ArrayList<HistogramData>(1);
		histogramItems.add(histWaitingTime);
		List<String> histogramTitles = new ArrayList<String>(1);
		histogramTitles.add("Waiting time (hours)");
		List<Histogram.Appearance> histogramAppearances = new ArrayList<Histogram.Appearance>(1);
		histogramAppearances.add(new Histogram.Appearance(UtilitiesColor.coral, UtilitiesColor.darkMagenta, UtilitiesColor.teal, UtilitiesColor.gold, (float) 0, UtilitiesColor.yellowGreen));
		// The histogram chart displays histWaitingTime under the title "Waiting time (hours)".
		chart = new Histogram(this, true, 10.0, 460.0, 440.0, 170.0, null, null, 50.0, 30.0, 350.0, 90.0, UtilitiesColor.whiteSmoke, new Color(-6636329, true), UtilitiesColor.black, 20.0, Chart.SOUTH, Chart.GRID_DEFAULT, Chart.GRID_DEFAULT, UtilitiesColor.darkGray, UtilitiesColor.darkGray, true, false, false, 0.6, histogramItems, histogramTitles, histogramAppearances);
		groupMainMenu = new ShapeGroup(this, SHAPE_DRAW_2D3D, true, 0.0, 0.0, 0.0, 0.0, new Object[] {rectangle7, rectangle5, rectangle3, text3, text6, rectangle4, text9, text17});
	}

	@AnyLogicInternalCodegenAPI private void createPersistentElementsBS0() {
	}

	/**
	 * Single level holding every shape; getLevels returns it as a one-element array.
	 */
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
	@AnyLogicInternalCodegenAPI private final Level[] levels = {level };
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	/**
	 * Engine constructor: builds the shapes, the link collection and then the embedded agents
	 * right away.
	 */
	public Main(Engine engine, Agent owner, AgentList<? extends Main> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		createPersistentElementsBP0();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis();
	}

	@Override
	@AnyLogicInternalCodegenAPI public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences();
	}

	@Override
	@AnyLogicInternalCodegenAPI public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}

	/**
	 * Creates each embedded agent without configuring it. doCreate later sets parameters, runs
	 * pre-create steps and creates each one in the same order.
	 */
	@AnyLogicInternalCodegenAPI private void instantiateBaseStructureThis() {
		pool = instantiate_pool();
		warehouse = instantiate_warehouse();
		customer = instantiate_customer();
		warehouseSite = instantiate_warehouseSite();
		demand = instantiate_demand();
		sink = instantiate_sink();
		pathmindHelper = instantiate_pathmindHelper();
		setupReferences();
	}

	@AnyLogicInternalCodegenAPI private void setupReferences() {
	}

	/**
	 * Builds only shapes and links; the embedded agents stay null until
	 * instantiateBaseStructure_xjal runs.
	 */
	public Main() {
		createPersistentElementsBP0();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
	}

	/**
	 * Marks the parameters as set, then stores the two given values.
	 */
	public Main(double s_percentage, double S_percentage) {
		createPersistentElementsBP0();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
		markParametersAreSet();
		this.s_percentage = s_percentage;
		this.S_percentage = S_percentage;
	}

	@AnyLogicInternalCodegenAPI private void instantiatePopulations() {
	}

	@Override
	@AnyLogicInternalCodegenAPI public void doCreate() {
		super.doCreate();
		instantiatePopulations();
		// Resets demandNumber to 0 and selects the dashboard before any shapes are drawn, so the
		// tab colors start correct.
		setupPlainVariables_Main();
		// Must run before initialize_level, which adds plot, chart and groupMainMenu to the level.
		createPersistentElementsAP0();
		initialize_level();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] {level});
		instantiatePopulations();
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("rennovik.Main.icon", "modelElementDescriptors"));
		icon.setIconOffsets(0, 0);
		setupSpace(500.0, 500.0, 0.0);
		disableSteps();
		setNetworkUserDefined();
		setLayoutType(LAYOUT_USER_DEFINED);
		// Each embedded agent goes through setup, pre-create and createAsEmbedded, with no table.
		setupParameters_pool(pool, null);
		doBeforeCreate_pool(pool, null);
		pool.createAsEmbedded();
		setupParameters_warehouse(warehouse, null);
		doBeforeCreate_warehouse(warehouse, null);
		warehouse.createAsEmbedded();
		setupParameters_customer(customer, null);
		doBeforeCreate_customer(customer, null);
		customer.createAsEmbedded();
		setupParameters_warehouseSite(warehouseSite, null);
		doBeforeCreate_warehouseSite(warehouseSite, null);
		warehouseSite.createAsEmbedded();
		setupParameters_demand(demand, null);
		doBeforeCreate_demand(demand, null);
		demand.createAsEmbedded();
		setupParameters_sink(sink, null);
		doBeforeCreate_sink(sink, null);
		sink.createAsEmbedded();
		setupParameters_pathmindHelper(pathmindHelper, null);
		doBeforeCreate_pathmindHelper(pathmindHelper, null);
		pathmindHelper.createAsEmbedded();
		// Ports are connected only after every agent exists: customer to warehouse, pool to
		// warehouse, and the demand source's output into the sink.
		customer.portWarehouse.connect(warehouse.portCustomers);
		pool.portWarehouse.connect(warehouse.portPool);
		sink.in.connect(demand.out);
		poolSites.setEnvironment(this);
		// One pool site per row of poolsites; the query is wrapped in a serializable supplier.
		poolSites.fillFromTable(new TableInput(this, (Supplier<ResultSet> & Serializable)() -> selectResultSet("SELECT * FROM poolsites;")), null, true, false);
		truck.setEnvironment(this);
		// Gives defaults to trucks already in the population and creates them; the loop does
		// nothing when the population is empty.
		for (int i = 0; i < truck.size(); i++) {
			Truck agent = truck.get(i);
			setupParameters_truck(agent, i, null);
			doBeforeCreate_truck(agent, i, null);
			agent.createAsEmbedded();
		}

		setupInitialConditions_xjal(Main.class);
		createPersistentElementsBS0();
	}

	@Override
	@AnyLogicInternalCodegenAPI public void doStart() {
		// Events start first, then the populations, then the single embedded agents.
		super.doStart();
		pathmindEventTrigger.start();
		_histWaitingTime_autoUpdateEvent_xjal.start();
		_chart_autoUpdateEvent_xjal.start();
		for (Agent embeddedObject : poolSites)
			embeddedObject.startAsEmbedded();
		for (Agent embeddedObject : truck)
			embeddedObject.startAsEmbedded();
		pool.startAsEmbedded();
		warehouse.startAsEmbedded();
		customer.startAsEmbedded();
		warehouseSite.startAsEmbedded();
		demand.startAsEmbedded();
		sink.startAsEmbedded();
		pathmindHelper.startAsEmbedded();
	}

	@AnyLogicInternalCodegenAPI public void setupPlainVariables_xjal() {
		setupPlainVariables_Main();
	}

	@AnyLogicInternalCodegenAPI private void setupPlainVariables_Main() {
		// Starting at 0 makes the first forwarded demand number 1.
		demandNumber = 0;
		selectedViewArea = dashboard;
	}

	/**
	 * Shared style for drawing links, used by every instance's connections.
	 */
	@AnyLogicInternalCodegenAPI public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
	public LinkToAgentCollection<Agent, Agent> connections;
	@AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8608031207689446089L;

	public LinkToAgentCollection<? extends Agent,? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}

	@Override
	@AnyLogicInternalCodegenAPI public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		// Links are drawn only in the pass beneath the agents.
		if (underAgents) {
			animator.drawLink(this, connections, true, true);
		}
	}

	@Override
	public List<Object> getEmbeddedObjects() {
		// Appends to the superclass list, or to a new LinkedList when that list is null. Each
		// population is listed as a whole collection.
		List<Object> list = super.getEmbeddedObjects();
		if (list == null)
			list = new LinkedList<>();
		list.add(pool);
		list.add(warehouse);
		list.add(customer);
		list.add(poolSites);
		list.add(warehouseSite);
		list.add(truck);
		list.add(demand);
		list.add(sink);
		list.add(pathmindHelper);
		return list;
	}

	@Override
	public AgentList<? extends Main> getPopulation() {
		return (AgentList<? extends Main>) super.getPopulation();
	}

	@Override
	public List<? extends Main> agentsInRange(double distance) {
		return (List<? extends Main>) super.agentsInRange(distance);
	}

	@Override
	@AnyLogicInternalCodegenAPI public boolean isLoggingToDB(EventOriginator event) {
		// Keeps the two auto-update events out of the database log; the policy trigger is left to
		// the superclass.
		if (event == _histWaitingTime_autoUpdateEvent_xjal) return false;
		if (event == _chart_autoUpdateEvent_xjal) return false;
		return super.isLoggingToDB(event);
	}

	@Override
	@AnyLogicInternalCodegenAPI public void onDestroy() {
		// Stops the events and destroys the children first. The histogram's updater is then
		// removed before the histogram is logged under the name histWaitingTime.
		pathmindEventTrigger.onDestroy();
		_histWaitingTime_autoUpdateEvent_xjal.onDestroy();
		_chart_autoUpdateEvent_xjal.onDestroy();
		pool.onDestroy();
		warehouse.onDestroy();
		customer.onDestroy();
		for (Agent item : poolSites)
			item.onDestroy();
		warehouseSite.onDestroy();
		for (Agent item : truck)
			item.onDestroy();
		demand.onDestroy();
		sink.onDestroy();
		pathmindHelper.onDestroy();
		histWaitingTime.destroyUpdater_xjal();
		logToDB(histWaitingTime, "histWaitingTime");
		super.onDestroy();
	}

	@Override
	@AnyLogicInternalCodegenAPI public void doFinish() {
		// The outputs are computed after every embedded agent and population member has finished.
		super.doFinish();
		pool.doFinish();
		warehouse.doFinish();
		customer.doFinish();
		for (Agent item : poolSites)
			item.doFinish();
		warehouseSite.doFinish();
		for (Agent item : truck)
			item.doFinish();
		demand.doFinish();
		sink.doFinish();
		pathmindHelper.doFinish();
		update_meanWaitingTime();
		update_serviceLevel();
		update_AvgWarehouseStock();
		update_MaxWarehouseStock();
		update_MinWarehouseStock();
		update_AvgWarehouseSpace();
		update_MaxWarehouseSpace();
		update_MinWarehouseSpace();
	}
}
