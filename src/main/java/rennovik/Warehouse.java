/*
 * Simulates a warehouse that takes customer orders, fills them from per-variant stock and restocks
 * from a pool. Each order arriving on portCustomers is appended to orders and checked at once by
 * checkStock. That check either queues a shipment, reserves stock against expected deliveries, or
 * queues a pool order. Two cyclic daily events flush the queued pool orders through portPool and
 * hand queued shipments to the customer. Deliveries arriving on portPool raise stock in
 * receiveDelivery, then checkOrders releases waiting orders. Every stock change is mirrored into
 * the matching Category's stock and plotted series, and into totalStockData.
 */
package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentArrayList;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Port;
import com.anylogic.engine.Scale;
import com.anylogic.engine.analysis.DataUpdater_xjal;
import com.anylogic.engine.analysis.StatisticsContinuous;
import com.anylogic.engine.connectivity.ResultSet;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Color;
import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

public class Warehouse extends Agent {
	/**
	 * Population of Category agents, one per row of db_categories. Creation goes through the outer
	 * class, so each agent joins the list before its parameters are set.
	 */
	public class _categories_Population extends AgentArrayList<Category> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 723399531064845462L;

		_categories_Population(Agent owner) {
			super(owner);
		}

		@AnyLogicInternalCodegenAPI
		public Category instantiateAgent(int index) {
			return Warehouse.this.instantiate_categories_xjal(index);
		}

		@AnyLogicInternalCodegenAPI
		public void callSetupParameters(Category agent, int index, TableInput tableInput) {
			Warehouse.this.setupParameters_categories(agent, index, tableInput);
		}

		@AnyLogicInternalCodegenAPI
		public void callCreate(Category agent, int index, TableInput tableInput) {
			// Sets the category's environment before create, so the agent exists inside this
			// warehouse's space from its first setup step.
			Warehouse.this.doBeforeCreate_categories(agent, index, tableInput);
			agent.create();
		}

		@AnyLogicInternalCodegenAPI
		public boolean isPresentationEnabled() {
			return false;
		}


	}


	/**
	 * Population of ProductVariant agents, one per row of db_productvariants_final. Instantiation
	 * adds each agent to the list first, which is what lets setupParameters_productVariants derive
	 * varIndex from the list size.
	 */
	public class _productVariants_Population extends AgentArrayList<ProductVariant> {
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 6872314220047560855L;

		_productVariants_Population(Agent owner) {
			super(owner);
		}

		@AnyLogicInternalCodegenAPI
		public ProductVariant instantiateAgent(int index) {
			return Warehouse.this.instantiate_productVariants_xjal(index);
		}

		@AnyLogicInternalCodegenAPI
		public void callSetupParameters(ProductVariant agent, int index, TableInput tableInput) {
			Warehouse.this.setupParameters_productVariants(agent, index, tableInput);
		}

		@AnyLogicInternalCodegenAPI
		public void callCreate(ProductVariant agent, int index, TableInput tableInput) {
			Warehouse.this.doBeforeCreate_productVariants(agent, index, tableInput);
			agent.create();
		}

		@AnyLogicInternalCodegenAPI
		public boolean isPresentationEnabled() {
			return false;
		}


	}

	/**
	 * Customer orders not yet shipped. checkStock reads the newest one with getLast, so an order
	 * must be appended before it is checked. Reserved or pool-backed orders stay here until a
	 * delivery ships them.
	 */
	public LinkedList<Order> orders = new LinkedList<>();
	/**
	 * Pool orders queued by orderFromPool. They leave only when the ordersToPool event fires.
	 */
	public LinkedList<Order> poolOrders = new LinkedList<>();
	/**
	 * Shipments queued by sendShipment. They reach the customer only when the shipmentsToCustomer
	 * event fires.
	 */
	public LinkedList<Shipment> customerShipments = new LinkedList<>();

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors = createElementDescriptors(Warehouse.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors;
	}

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);

	public Scale getScale() {
		return scale;
	}

	/**
	 * Both events are cyclic with a 24-hour period. ordersToPool first fires at 16.5 h and
	 * shipmentsToCustomer at 8.0 h, so pool orders go out each afternoon and customer shipments
	 * each morning.
	 */
	public EventTimeout ordersToPool = new EventTimeout(this);
	public EventTimeout shipmentsToCustomer = new EventTimeout(this);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	@AnyLogicInternalCodegenAPI
	public String getNameOf(EventTimeout event) {
		if ( event == ordersToPool ) {
			return "ordersToPool";
		}
		if ( event == shipmentsToCustomer ) {
			return "shipmentsToCustomer";
		}
		return super.getNameOf(event);
	}

	@AnyLogicInternalCodegenAPI
	public EventTimeout.Mode getModeOf(EventTimeout event) {
		if ( event == ordersToPool ) {
			return EVENT_TIMEOUT_MODE_CYCLIC;
		}
		if ( event == shipmentsToCustomer ) {
			return EVENT_TIMEOUT_MODE_CYCLIC;
		}
		return super.getModeOf(event);
	}

	@AnyLogicInternalCodegenAPI
	public double getFirstOccurrenceTime(EventTimeout event) {
		if ( event == ordersToPool ) {
			return toModelTime(16.5, HOUR);
		}
		if ( event == shipmentsToCustomer ) {
			return toModelTime(8.0, HOUR);
		}
		return super.getFirstOccurrenceTime(event);
	}

	@AnyLogicInternalCodegenAPI
	public double evaluateTimeoutOf(EventTimeout event) {
		if ( event == ordersToPool ) {
			return toModelTime(24.0, HOUR);
		}
		if ( event == shipmentsToCustomer ) {
			return toModelTime(24.0, HOUR);
		}
		return super.evaluateTimeoutOf(event);
	}

	/**
	 * For ordersToPool, each queued order is sent in FIFO order and removed only after its send.
	 * For shipmentsToCustomer, each shipment first lowers its category's demand by the shipped
	 * amount. Example: category demand 12 and a shipment of 5 leaves 7. The shipment is then
	 * passed straight to the customer's port receive rather than through a port send.
	 */
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(EventTimeout event) {
		if ( event == ordersToPool ) {
			while(!poolOrders.isEmpty()) {
				Order order = poolOrders.getFirst(); 
				portPool.send(order); 
				poolOrders.removeFirst();
			}
			return;
		}
		if ( event == shipmentsToCustomer ) {
			while(!customerShipments.isEmpty()) {
				Shipment shipment = customerShipments.getFirst(); 
				// The break leaves only the category loop; the variant loop keeps scanning, so
				// every variant with this variant number subtracts the amount from its category
				// once.
				for(ProductVariant pv : productVariants) {if(pv.variantNumber == shipment.variantNumber) {for(Category c : categories) {if(Objects.equals(pv.category, c.name)) {c.demand -= shipment.amount; break;}}}}
				main.customer.portWarehouse.receive(shipment); 
				customerShipments.removeFirst();
			}
			return;
		}
		super.executeActionOf(event);
	}

	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _productVariants_animationSettings = new AgentAnimationSettings(1000L, 1000000000L);

	@AnyLogicInternalCodegenAPI
	private static final AgentAnimationSettings _categories_animationSettings = new AgentAnimationSettings(1000L, 1000000000L);

	public String getNameOf(Agent ao) {
		return super.getNameOf(ao);
	}


	public AgentAnimationSettings getAnimationSettingsOf(Agent ao) {
		return super.getAnimationSettingsOf(ao);
	}

	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "ProductVariant")
	public _productVariants_Population productVariants = new _productVariants_Population(this);

	@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "Category")
	public _categories_Population categories = new _categories_Population(this);

	public String getNameOf(AgentList<?> aolist) {
		if ( aolist == productVariants ) {
			return "productVariants";
		}
		if ( aolist == categories ) {
			return "categories";
		}
		return super.getNameOf(aolist);
	}


	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> aolist) {
		return super.getAnimationSettingsOf(aolist);
	}

	public ProductVariant productVariants(int index){
		return productVariants.get(index);
	}

	/**
	 * Appends one variant at the end of the list and fills its parameters through the population
	 * setup rather than from a table row. It then creates and starts the agent.
	 */
	public ProductVariant add_productVariants() {
		int index = productVariants.size();
		ProductVariant result = instantiate_productVariants_xjal(index);
		productVariants.callSetupParameters(result, index);
		productVariants.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Takes every parameter from the caller and skips the population's setup step. varIndex is
	 * stored as given; receiveDelivery and checkOrders use it as a list position, so it should
	 * equal the agent's index, which is the list size before the call.
	 */
	public ProductVariant add_productVariants(int variantNumber, String category, int s, int S, boolean stockVariant, int varIndex, int initStock, String poolSite, double AvgWeeklyDemand, double ratio_category) {
		int index = productVariants.size();
		ProductVariant result = instantiate_productVariants_xjal(index);
		result.markParametersAreSet();
		result.variantNumber = variantNumber;
		result.category = category;
		result.s = s;
		result.S = S;
		result.stockVariant = stockVariant;
		result.varIndex = varIndex;
		result.initStock = initStock;
		result.poolSite = poolSite;
		result.AvgWeeklyDemand = AvgWeeklyDemand;
		result.ratio_category = ratio_category;
		productVariants.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Returns false and does nothing else when the agent is not in this population. Otherwise it
	 * detaches the agent from the flowchart and marks it destroyed.
	 */
	public boolean remove_productVariants(ProductVariant object) {
		if (!productVariants._remove(object))
			return false;
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}

	public Category categories(int index){
		return categories.get(index);
	}

	public Category add_categories() {
		int index = categories.size();
		Category result = instantiate_categories_xjal(index);
		categories.callSetupParameters(result, index);
		categories.callCreate(result, index);
		result.start();
		return result;
	}

	/**
	 * Creates one category with the given name, bypassing the table-driven setup, and starts it at
	 * once.
	 */
	public Category add_categories(String name) {
		int index = categories.size();
		Category result = instantiate_categories_xjal(index);
		result.markParametersAreSet();
		result.name = name;
		categories.callCreate(result, index);
		result.start();
		return result;
	}

	public boolean remove_categories(Category object) {
		if (!categories._remove(object))
			return false;
		object.removeFromFlowchart();
		object.setDestroyed();
		return true;
	}

	/**
	 * The agent is added to productVariants before any parameter is set. So during setup, size()
	 * already counts it.
	 */
	protected ProductVariant instantiate_productVariants_xjal(int index) {
		ProductVariant result = new ProductVariant(getEngine(), this, productVariants);
		productVariants._add(result);
		return result;
	}

	/**
	 * Reads variant_number, category, poolsite, weekly_quantity and ratio_category from the table
	 * row when one is given, otherwise uses the agent's defaults. s, S and initStock always come
	 * from defaults, and stockVariant is always true.
	 */
	private void setupParameters_productVariants(ProductVariant agent, int index, TableInput tableInput) {
		if(tableInput != null) agent.variantNumber = tableInput.getValue("variant_number", int.class);
		else agent.variantNumber = agent._variantNumber_DefaultValue_xjal();
		if(tableInput != null) agent.category = tableInput.getValue("category", String.class);
		else agent.category = agent._category_DefaultValue_xjal();
		agent.s = agent._s_DefaultValue_xjal();
		agent.S = agent._S_DefaultValue_xjal();
		agent.stockVariant = true;
		// Gives the variant its own list position. Example: the third variant makes size() 3 after
		// instantiation, so varIndex is 2.
		agent.varIndex = productVariants.size()-1;
		agent.initStock = agent._initStock_DefaultValue_xjal();
		if(tableInput != null) agent.poolSite = tableInput.getValue("poolsite", String.class);
		else agent.poolSite = agent._poolSite_DefaultValue_xjal();
		if(tableInput != null) agent.AvgWeeklyDemand = tableInput.getValue("weekly_quantity", double.class);
		else agent.AvgWeeklyDemand = agent._AvgWeeklyDemand_DefaultValue_xjal();
		if(tableInput != null) agent.ratio_category = tableInput.getValue("ratio_category", double.class);
		else agent.ratio_category = agent._ratio_category_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_productVariants(ProductVariant agent, int index, TableInput tableInput) {
	}

	protected Category instantiate_categories_xjal(int index) {
		Category result = new Category(getEngine(), this, categories);
		categories._add(result);
		return result;
	}

	/**
	 * The category name comes from the row's category column, the same column variants use to
	 * point at their category. Category matching elsewhere relies on Objects.equals between the
	 * two strings.
	 */
	private void setupParameters_categories(Category agent, int index, TableInput tableInput) {
		if(tableInput != null) agent.name = tableInput.getValue("category", String.class);
		else agent.name = agent._name_DefaultValue_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void doBeforeCreate_categories(Category agent, int index, TableInput tableInput) {
		agent.setEnvironment(this);
	}

	/**
	 * Handles only the newest order, so orders must not be empty, since getLast on an empty
	 * LinkedList throws. The order's amount is added to its category's demand first, and that
	 * demand only goes down when the shipment leaves. The first variant whose number matches then
	 * decides one of three outcomes. If no variant matches, the order just stays in orders.
	 */
	void checkStock() {
		Order order = orders.getLast();
		for (int i=0; i<productVariants.size(); i++) {
			ProductVariant pv = productVariants.get(i);
			if(order.variantNumber == pv.variantNumber) {
				for(Category c : categories) {
					if(Objects.equals(pv.category, c.name)) {c.demand += order.amount; break;}}
				// Free stock is stock minus reserved stock. If it covers the order, the order
				// ships now and leaves orders, and the variant stock, category stock, category
				// series and total stock all drop by the amount.
				if (pv.stock - pv.reservedStock >= order.amount) {
					sendShipment(order);
					orders.removeLast();
					pv.stock -= order.amount;
					pv.onChange();
					for(Category c : categories) {
						if(Objects.equals(pv.category, c.name)) {c.stock -= order.amount;
						c.stockData.add(time(), c.stock); main.plot.updateData();break;}}
					totalStockData.update();
					return;
				}
				else if (pv.stock - pv.reservedStock + pv.expectedStock >= order.amount) {
					pv.reservedStock += order.amount;
					order.reservation = true;
					return;
				}
				else {
					// Otherwise an order with the same number goes to the pool queue. The customer
					// order stays in orders unreserved until a delivery carrying that number
					// arrives.
					orderFromPool(order.number, order.amount, pv.variantNumber, pv.varIndex);
					return;}}}
	}

	/**
	 * Only queues the order; nothing is sent until the next ordersToPool event. The copied order
	 * number is what checkOrders later uses to match the delivery back to the customer order.
	 */
	void orderFromPool(int number, int amount, int variantNumber, int varIndex) {
		Order order = new Order(number, amount, portPool, variantNumber, varIndex);
		poolOrders.add(order);
	}

	/**
	 * The shipment carries the order's number, amount and variant number. It waits in
	 * customerShipments until the next shipmentsToCustomer event.
	 */
	void sendShipment(Order order) { 
		Shipment shipment = new Shipment(order.number, order.amount, order.variantNumber, 0, "Warehouse", false);
		customerShipments.add(shipment);
	}

	/**
	 * Looks the variant up by position, using shipment.variantIndex, and raises both variant and
	 * category stock before any order is released. A shipment numbered 0 is treated as
	 * replenishment and lowers expectedStock. Example: amount 20 raises stock by 20 and lowers
	 * expectedStock by 20.
	 */
	void receiveDelivery(Shipment shipment) {
		ProductVariant pv = productVariants.get(shipment.variantIndex);
		pv.stock += shipment.amount;
		for(Category c : categories) {
			if(Objects.equals(pv.category, c.name)) {c.stock += shipment.amount; c.stockData.add(time(), c.stock); main.plot.updateData(); break;
			}}
		if(shipment.number == 0) pv.expectedStock -= shipment.amount;
		totalStockData.update(); 
		// Runs after stock is raised, so orders released here ship from stock that already
		// includes this delivery.
		checkOrders(shipment.variantIndex, shipment.number, shipment.partialDelivery, shipment.amount); 
	}

	/**
	 * A positive number ties the delivery to the customer order with that number; the delivered
	 * amount is already in stock, and shipping that order takes it back out. A number of 0 or less
	 * runs the replenishment scan below. If no order carries the number, nothing ships.
	 */
	void checkOrders(int varIndex, int number, boolean partialDelivery, int amount) {
		ProductVariant pv = productVariants.get(varIndex);
		if(number > 0) {
			for(int i=0; i<orders.size(); i++) {
				Order order = orders.get(i);
				if(order.number == number) {
					// Partial deliveries accumulate in the order and are held as reserved stock
					// until the order's full amount has arrived. Example: an order of 10 receiving
					// 4 then 6 holds 4 after the first and returns. After the second,
					// reservedAmount is 10 and reservedStock rises by 6 and then falls by 10
					// before the order ships. More than the order amount raises a model error.
					if(partialDelivery) {
						order.reservedAmount += amount; 
						pv.reservedStock += amount; 
						if(order.reservedAmount < order.amount) {return;} 
						else if(order.reservedAmount > order.amount) error("reserved amount too big in order"); 
						else pv.reservedStock -= order.amount;
					}
					sendShipment(order); 
					orders.remove(i); 
					pv.stock -= order.amount; 
					pv.onChange(); 
					for(Category c : categories) {
						if(Objects.equals(pv.category, c.name)) {c.stock -= order.amount;
						c.stockData.add(time(), c.stock); main.plot.updateData();break;}}
					totalStockData.update(); 
					return;}}}
		else { 
			// Stock replenishment: ship reserved orders of this variant in order; stop at the first unreserved one
			for (int j=0; j<orders.size(); j++) {
				Order order = orders.get(j);
				if(order.variantNumber == pv.variantNumber) {
					if (order.amount <= pv.stock) {
						if(order.reservation) {
							sendShipment(order);
							orders.remove(j);
							j--;
							pv.stock -= order.amount;
							pv.reservedStock -= order.amount;
							pv.onChange();
							for(Category c : categories) {
								if(Objects.equals(pv.category, c.name)) {c.stock -= order.amount;
								c.stockData.add(time(), c.stock); main.plot.updateData();break;}}
							totalStockData.update(); 
							continue;}
						else break;}
					else if(!order.reservation) break;}}}
	}

	/**
	 * Records total stock over time each time update() is called after a stock change. Calls
	 * within the same model time keep only the first value, because later ones match _lastUpdateX.
	 * The NaN start never equals a time, so the first call always records.
	 */
	public StatisticsContinuous totalStockData = new StatisticsContinuous(new DataUpdater_xjal() {
		double _lastUpdateX = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = 723400977307989378L;
		@SuppressWarnings({"unused", "unchecked", "rawtypes"})
		public void update(StatisticsContinuous d) {
			if(time() == _lastUpdateX) {return;};
			d.add(_totalStockData_Value(), time());
			_lastUpdateX = time();
		}
	});

	@AnyLogicInternalCodegenAPI
	private double _totalStockData_Value() {
		return totalStock();
	}

	/**
	 * Sums integer stock over every variant and gives 0 when there are none. Reserved and expected
	 * stock are not counted.
	 */
	int totalStock() { 
		int ts = 0; 
		for(ProductVariant pv : productVariants) { 
			ts += pv.stock; 
		} 
		return ts; 
	}

	protected static final Color _oval_Fill_Color = new Color(-2429711, true);
	protected static final Color _polyline_Fill_Color = new Color(-1248521, true);
	protected static final Color _polyline1_Fill_Color = new Color(-4271131, true);
	protected static final Color _polyline2_Fill_Color = new Color(-8081969, true);
	/**
	 * Shape ids that onShapeClick switches on; _SHAPE_NEXT_ID_xjal is the first id not yet taken.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _oval = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline1 = 3;
	@AnyLogicInternalCodegenAPI
	protected static final int _polyline2 = 4;
	@AnyLogicInternalCodegenAPI
	protected static final int _line = 5;
	@AnyLogicInternalCodegenAPI
	protected static final int _line3 = 6;
	@AnyLogicInternalCodegenAPI
	protected static final int _line4 = 7;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 8;
	protected ShapeOval oval;
	protected ShapePolyLine polyline;
	protected ShapePolyLine polyline1;
	protected ShapePolyLine polyline2;
	protected ShapeLine line;
	protected ShapeLine line3;
	protected ShapeLine line4;

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return false;
	}


	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent a) {
		return super.isEmbeddedAgentPresentationVisible(a);
	}

	/**
	 * Point offsets relative to each polyline's anchor. Every array holds four entries, matching
	 * the point count of 4 passed to the ShapePolyLine constructors.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal() {
		return new double[]{0, 13, 35, 22};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal() {
		return new double[]{0, -8, -8, 0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal() {
		return new double[]{0, 0, 0, 0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline1_pointsDX_xjal() {
		return new double[]{0, 0, 22, 22};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline1_pointsDY_xjal() {
		return new double[]{0, 12, 12, 0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline1_pointsDZ_xjal() {
		return new double[]{0, 0, 0, 0};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline2_pointsDX_xjal() {
		return new double[]{0, 0, 13, 13};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline2_pointsDY_xjal() {
		return new double[]{0, 12, 3, -8};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline2_pointsDZ_xjal() {
		return new double[]{0, 0, 0, 0};
	}

	@AnyLogicInternalCodegenAPI
	private void _initialize_level() {
		level.addAll(
		);
	}

	/**
	 * A click on the oval is reported as handled with no action. Every other shape falls through
	 * to the superclass.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		switch ( shape ) {
			case _oval: {
				return true;
			}

			default:
				return super.onShapeClick(shape, index, clickx, clicky);
		}
	}

	public Level [] getLevels() {
		return levels;
	}

	/**
	 * Builds the seven shapes that doCreate later groups into the warehouse icon.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0() {
		oval = new ShapeOval(SHAPE_DRAW_2D, true, 75.0, 50.0, 0.0, 0.0, UtilitiesColor.steelBlue, _oval_Fill_Color, 25.0, 25.0, 10.0, 2.0, LINE_STYLE_SOLID) {
			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = 723400702698321042L;

			@AnyLogicInternalCodegenAPI
			public boolean onClick(double clickx, double clicky) {
				return onShapeClick(_oval, 0, clickx, clicky);
			}

		};
		polyline = new ShapePolyLine(SHAPE_DRAW_2D, true, 57.0, 48.0, 0.0, UtilitiesColor.steelBlue, _polyline_Fill_Color, 4, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID	);
		polyline1 = new ShapePolyLine(SHAPE_DRAW_2D, true, 57.0, 48.0, 0.0, UtilitiesColor.steelBlue, _polyline1_Fill_Color, 4, _polyline1_pointsDX_xjal(), _polyline1_pointsDY_xjal(), _polyline1_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID	);
		polyline2 = new ShapePolyLine(SHAPE_DRAW_2D, true, 79.0, 48.0, 0.0, UtilitiesColor.steelBlue, _polyline2_Fill_Color, 4, _polyline2_pointsDX_xjal(), _polyline2_pointsDY_xjal(), _polyline2_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID	);
		line = new ShapeLine(SHAPE_DRAW_2D, true, 59.0, 51.0, 0.0, UtilitiesColor.steelBlue, 18.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID	);
		line3 = new ShapeLine(SHAPE_DRAW_2D, true, 59.0, 54.0, 0.0, UtilitiesColor.steelBlue, 18.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID	);
		line4 = new ShapeLine(SHAPE_DRAW_2D, true, 59.0, 57.0, 0.0, UtilitiesColor.steelBlue, 18.0, 0.0, 0.0, 1.0, 10.0, LINE_STYLE_SOLID	);
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0() {
	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0() {
	}

	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	private Level [] levels = {level};
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	/**
	 * Customer orders arrive on portCustomers; portPool carries pool orders out and delivery
	 * shipments in.
	 */
	public Port<Order, Shipment> portCustomers;
	public Port<Shipment, Order> portPool;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	@AnyLogicInternalCodegenAPI
	public String getNameOf(Port<?, ?> source) {
		if (source == portCustomers) {
			return "portCustomers";
		}
		if (source == portPool) {
			return "portPool";
		}
		return super.getNameOf(source);
	}

	/**
	 * Both ports are checked in turn and the superclass still sees every message. An order is
	 * appended before checkStock, which depends on it being last.
	 */
	@AnyLogicInternalCodegenAPI
	public boolean executeOnReceiveActionOf(Port<?, ?> source, Object message) {
		if (source == portCustomers) {
			Order msg = (Order)message;
			{orders.addLast(msg); checkStock();}
		}
		if (source == portPool) {
			Shipment msg = (Shipment)message;
			{receiveDelivery(msg);}
		}
		return super.executeOnReceiveActionOf(source, message);
	}

	/**
	 * Creates shapes, ports and the link collection, then resolves main right away through
	 * instantiateBaseStructureThis.
	 */
	public Warehouse( Engine engine, Agent owner, AgentList<? extends Warehouse> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		_createPersistentElementsBP0();
		portCustomers = new Port<>(this);
		portPool = new Port<>(this);
		connections = new LinkToAgentStandardImpl<Agent,Agent>(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis();
	}

	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences();
	}

	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis();
	}

	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis() {
		setupReferences();
	}

	@AnyLogicInternalCodegenAPI
	private void setupReferences() {
		main = get_Main();
	}

	/**
	 * Does not resolve main here; it is filled later, when the owner is set and
	 * onOwnerChanged_xjal runs setupReferences.
	 */
	public Warehouse() {
		_createPersistentElementsBP0();
		portCustomers = new Port<>(this);
		portPool = new Port<>(this);
		connections = new LinkToAgentStandardImpl<Agent,Agent>(this, _connections_commonAnimationSettings_xjal);
	}

	@AnyLogicInternalCodegenAPI
	private void instantiatePopulations() {
	}

	/**
	 * Fills variants and then categories from their database tables, one agent per row, through
	 * each population's setup and create hooks. It also sets up a 500 by 500 space and hourly
	 * steps.
	 */
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		instantiatePopulations();
		setupPlainVariables_Warehouse();
		_createPersistentElementsAP0();
		_initialize_level();
		level.initialize(
		);
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] {level});
		instantiatePopulations();
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[])getElementProperty("rennovik.Warehouse.icon", "modelElementDescriptors"), new Object[] {oval, polyline, polyline1, polyline2, line, line3, line4});
		icon.setIconOffsets(50, 40);
		setupSpace(500.0, 500.0, 100, 100, NEIGHBORHOOD_EUCLIDEAN);
		enableSteps(toModelTime(1.0, HOUR));
		setNetworkUserDefined();
		setLayoutType(LAYOUT_ARRANGED);
		productVariants.fillFromTable(new TableInput(this, (Supplier<ResultSet> & Serializable) () -> selectResultSet("SELECT * FROM db_productvariants_final;") ), null, true, false);
		categories.setEnvironment(this);
		categories.fillFromTable(new TableInput(this, (Supplier<ResultSet> & Serializable) () -> selectResultSet("SELECT * FROM db_categories;") ), null, true, false);
		setupInitialConditions_xjal(Warehouse.class);
		_createPersistentElementsBS0();
	}

	/**
	 * Starting both events here schedules their first firing at 16.5 h and 8.0 h model time from
	 * the warehouse's start.
	 */
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
		ordersToPool.start();
		shipmentsToCustomer.start();
		applyLayout();
		for (Agent embeddedObject : productVariants) {
			embeddedObject.startAsEmbedded();
		}
		for (Agent embeddedObject : categories) {
			embeddedObject.startAsEmbedded();
		}
	}

	/**
	 * Adds one plot series per category, labelled with its name. This relies on categories having
	 * been filled in doCreate.
	 */
	@AnyLogicInternalCodegenAPI
	public void onStartup() {
		super.onStartup();
		for(Category c : categories) {main.plot.addDataSet(c.stockData, c.name);}
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Warehouse();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Warehouse() {
	}

	/**
	 * Returns the owner only when it is a Main, otherwise null.
	 */
	public Main get_Main() {
		Agent owner = getOwner();
		if (owner instanceof Main) {
			return (Main)owner;
		}
		return null;
	}

	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);

	public LinkToAgentCollection<Agent,Agent> connections;

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 723400702512640194L;
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}

	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
		super.drawLinksToAgents(underAgents, animator);
		if (underAgents) {
			animator.drawLink(this, connections, true, true);
		}
	}

	/**
	 * Starts from the superclass list, or a new one when that is null, and appends both
	 * populations.
	 */
	public List<Object> getEmbeddedObjects() {
		List<Object> list = super.getEmbeddedObjects();
		if ( list == null )
			list = new LinkedList<Object>();
		list.add(productVariants);
		list.add(categories);
		return list;
	}




	public AgentList<? extends Warehouse> getPopulation() {
		return (AgentList<? extends Warehouse>) super.getPopulation();
	}


	public List<? extends Warehouse> agentsInRange(double distance) {
		return (List<? extends Warehouse>) super.agentsInRange(distance);
	}



	/**
	 * Stops events, ports and child agents, then stops the statistics updater before logging
	 * totalStockData to the database under its name.
	 */
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		ordersToPool.onDestroy();
		shipmentsToCustomer.onDestroy();
		portCustomers.onDestroy();
		portPool.onDestroy();
		for (Agent _item : productVariants ) {
			_item.onDestroy();
		}
		for (Agent _item : categories ) {
			_item.onDestroy();
		}
		totalStockData.destroyUpdater_xjal();
		logToDB(totalStockData, "totalStockData");
		super.onDestroy();
	}

	/**
	 * Finishes the warehouse first, then each variant and each category.
	 */
	@AnyLogicInternalCodegenAPI
	public void doFinish() {
		super.doFinish();
		for (Agent _item : productVariants ) {
			_item.doFinish();
		}
		for (Agent _item : categories ) {
			_item.doFinish();
		}
	}


}
