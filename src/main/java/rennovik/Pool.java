/*
 * Models a pool agent that takes orders arriving on its warehouse port and loads them onto trucks
 * as shipments, splitting an order across several trucks when it does not fit. An order received
 * on portWarehouse is appended to the orders queue, and checkTrucks is called at once on that
 * newest order. checkTrucks finds the order's product variant, uses its pool site to pick a truck
 * that is still loading (or to ask main for new trucks), and passes each piece to sendShipment.
 * sendShipment updates the truck's shipment list, load and loading flag. The productVariants
 * population is filled from a database table during doCreate, and orders address it by index.
 */
package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.Port;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.LinkedList;
import java.util.Map;

/**
 * Agent whose owner is expected to be Main; the main reference it caches is used to reach the
 * shared truck and pool site lists and to add trucks.
 */
public class Pool extends Agent {
/**
 * Population of ProductVariant agents embedded in this pool; its creation hooks call back into the
 * outer Pool so that every variant is built, set up and created the same way.
 */
public class _productVariants_Population extends com.anylogic.engine.AgentArrayList<rennovik.ProductVariant>{
@com.anylogic.engine.AnyLogicInternalCodegenAPI private static final long serialVersionUID = -2342469976689715011L;
/**
 * The owner passed here is the Pool itself, as seen in the productVariants field initializer.
 */
_productVariants_Population(com.anylogic.engine.Agent _owner){ super(_owner); }
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public rennovik.ProductVariant instantiateAgent(int _index) {
// Delegates to the Pool, which both constructs the agent and appends it to this population.
return Pool.this.instantiate_productVariants_xjal(_index);
}
@com.anylogic.engine.AnyLogicInternalCodegenAPI public void callSetupParameters(rennovik.ProductVariant _agent, int _index,  com.anylogic.engine.database.TableInput _tableInput) {
Pool.this.setupParameters_productVariants_xjal(_agent, _index, _tableInput);
}
/**
 * Environment is set before create() so the variant is already placed in this pool's space when
 * its own creation logic runs.
 */
@com.anylogic.engine.AnyLogicInternalCodegenAPI public void callCreate(rennovik.ProductVariant _agent, int _index,  com.anylogic.engine.database.TableInput _tableInput) {
Pool.this.doBeforeCreate_productVariants_xjal(_agent, _index, _tableInput);
_agent.create();
}
/**
 * Members of this population are not drawn.
 */
@com.anylogic.engine.AnyLogicInternalCodegenAPI public boolean isPresentationEnabled() { return false; }

}
// Queue of orders
public LinkedList<Order> orders = new LinkedList<Order>();

/**
 * Returns a single descriptor map built once per class from Pool.class and shared by all
 * instances.
 */
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public Map<String, com.anylogic.engine.elements.IElementDescriptor> getElementDesciptors() { return elementDesciptors_xjal; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI
private static Map<String, com.anylogic.engine.elements.IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Pool.class);
@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
public static final com.anylogic.engine.Scale scale = new com.anylogic.engine.Scale(10.0000000000D);
@Override
public com.anylogic.engine.Scale getScale() { return scale; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _STATECHART_COUNT_xjal = 0;
@com.anylogic.engine.AnyLogicInternalCodegenAPI private static final com.anylogic.engine.presentation.AgentAnimationSettings _productVariants_animationSettings_xjal = new com.anylogic.engine.presentation.AgentAnimationSettings(1000L, 1000000000L);
@Override
public String getNameOf(com.anylogic.engine.Agent _agent) {
return super.getNameOf(_agent);
}
@Override
public com.anylogic.engine.presentation.AgentAnimationSettings getAnimationSettingsOf(com.anylogic.engine.Agent _agent) {
return super.getAnimationSettingsOf(_agent);
}
@AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "ProductVariant")
public _productVariants_Population productVariants = new _productVariants_Population(this);
@Override
public String getNameOf(com.anylogic.engine.AgentList<?> _aol) {
// Matched by reference, so only this exact population object is reported under the name
// "productVariants".
if (_aol == productVariants) return "productVariants";
return super.getNameOf(_aol);
}
@Override
public com.anylogic.engine.presentation.AgentAnimationSettings getAnimationSettingsOf(com.anylogic.engine.AgentList<?> _aol) {
return super.getAnimationSettingsOf(_aol);
}
/**
 * Throws IndexOutOfBoundsException for an index outside 0 to size-1, like any list lookup.
 */
public ProductVariant productVariants(int _i){ return productVariants.get(_i); }

/**
 * Adds one variant with default parameter values; the new agent's index is the population size
 * before the add, so the first variant gets 0.
 */
public ProductVariant add_productVariants() {
int _index = productVariants.size();
ProductVariant _agent = instantiate_productVariants_xjal(_index);
// No table row is passed, so setupParameters falls back to defaults for every field.
productVariants.callSetupParameters(_agent, _index);
productVariants.callCreate(_agent, _index);
_agent.start();
return _agent;
}
/**
 * Adds one variant with every parameter supplied by the caller; markParametersAreSet comes first
 * so the assignments below are taken as the agent's parameters, and the setup-parameters step is
 * skipped entirely.
 */
public ProductVariant add_productVariants(int variantNumber, String category, int s, int S, boolean stockVariant, int varIndex, int initStock, String poolSite, double AvgWeeklyDemand, double ratio_category) {
int _index = productVariants.size();
ProductVariant _agent = instantiate_productVariants_xjal(_index);
_agent.markParametersAreSet();
_agent.variantNumber = variantNumber;
_agent.category = category;
_agent.s = s;
_agent.S = S;
_agent.stockVariant = stockVariant;
_agent.varIndex = varIndex;
_agent.initStock = initStock;
_agent.poolSite = poolSite;
_agent.AvgWeeklyDemand = AvgWeeklyDemand;
_agent.ratio_category = ratio_category;
// Create and start follow only after all fields are assigned, so the variant's own startup code
// sees the final values.
productVariants.callCreate(_agent, _index);
_agent.start();
return _agent;
}
/**
 * Returns false and does nothing else when the agent is not in this population; otherwise it
 * leaves the flowchart and is marked destroyed.
 */
public boolean remove_productVariants(ProductVariant _agent) {
// Removal happens first, so a second call with the same agent returns false.
if (!productVariants._remove(_agent)) return false;
_agent.removeFromFlowchart();
_agent.setDestroyed();
return true;
}

/**
 * The agent is appended to the population right after construction, which is why callers can take
 * the population size beforehand as the new agent's index.
 */
protected ProductVariant instantiate_productVariants_xjal(int _index)  {
ProductVariant _agent = new ProductVariant(getEngine(), this,  productVariants);
productVariants._add(_agent);
return _agent;
}

/**
 * Only variant_number, category and poolsite come from the table row; the other fields always take
 * default or fixed values, even when a row is present.
 */
private void setupParameters_productVariants_xjal(ProductVariant _agent, int _index,  com.anylogic.engine.database.TableInput _tableInput) {
// A null table input means the variant was added by hand through add_productVariants, so the
// per-field default is used instead.
if (_tableInput != null) _agent.variantNumber = _tableInput.getValue("variant_number", int.class);
else _agent.variantNumber = _agent._variantNumber_DefaultValue_xjal();
if (_tableInput != null) _agent.category = _tableInput.getValue("category", String.class);
else _agent.category = _agent._category_DefaultValue_xjal();
// s, S, varIndex, AvgWeeklyDemand and ratio_category are never read from the table.
_agent.s = _agent._s_DefaultValue_xjal();
_agent.S = _agent._S_DefaultValue_xjal();
// Every table-loaded variant starts with stockVariant false and initStock 10000, whatever the row
// contains.
_agent.stockVariant = false;
_agent.varIndex = _agent._varIndex_DefaultValue_xjal();
_agent.initStock = 10000;
// poolSite is the string that checkTrucks later matches against truck and pool site names.
if (_tableInput != null) _agent.poolSite = _tableInput.getValue("poolsite", String.class);
else _agent.poolSite = _agent._poolSite_DefaultValue_xjal();
_agent.AvgWeeklyDemand = _agent._AvgWeeklyDemand_DefaultValue_xjal();
_agent.ratio_category = _agent._ratio_category_DefaultValue_xjal();
}
@com.anylogic.engine.AnyLogicInternalCodegenAPI
private void doBeforeCreate_productVariants_xjal(ProductVariant _agent, int _index,  com.anylogic.engine.database.TableInput _tableInput) {
// Places the new variant in this pool's environment before it is created.
_agent.setEnvironment(this);
}
/**
 * Handles only the newest order in the queue, and is meant to be called right after an order is
 * appended. It first tries a truck at the variant's pool site that is still loading; failing that,
 * it looks up the pool site by name and asks main for new trucks. Each branch removes the order
 * from the queue once its full amount has been handed to trucks and then returns. If no truck or
 * pool site name matches, the order stays at the end of the queue and nothing is sent.
 */
void checkTrucks() {
    // getLast throws NoSuchElementException on an empty list, so at least one order must be
    // queued.
    Order order = orders.getLast();
    // The order's varIndex is used as a position in productVariants, not as a search key.
    ProductVariant pv = this.productVariants.get(order.varIndex);
    // Trucks are scanned in list order, and only the first loading truck at the matching site is
    // used; the method returns from inside the loop.
    for (int t = 0; t < this.main.truck.size(); t++) {
        Truck truck = this.main.truck.get(t);
        // Names are compared with Objects.equals, so two null names count as a match and no
        // NullPointerException is raised.
        if (java.util.Objects.equals(truck.poolSite.name, pv.poolSite) 
            && truck.gettingLoaded) {
            // If the order fits in the remaining capacity
            if (truck.capacity - truck.currentLoad >= order.amount) {
                // Send whole order
                this.sendShipment(order, truck, false, 0);
                // The order is removed only after its shipment is recorded on the truck.
                this.orders.removeLast();
                return;
            } 
            // Else: partial truck needed
            else {
                // Send part of order
                int loadA = truck.capacity - truck.currentLoad;
                this.sendShipment(order, truck, true, loadA);
                // The rest of the order goes to newly added trucks; in the example, loadB is 250 -
                // 30 = 220.
                int loadB = order.amount - loadA;
                // Each pass takes at most one new truck's capacity. If every new truck holds 100,
                // 220 is split into 100, 100 and 20, so 4 shipments are made in all.
                while (loadB > 0) {
                    Truck newTruck = this.main.addTruck(truck.poolSite,
                                                        this);
                    // A part smaller than the new truck's capacity leaves that truck still
                    // loading, so a later order for the same site can top it up.
                    int partDel = Math.min(loadB, newTruck.capacity);
                    loadB -= partDel;
                    this.sendShipment(order, newTruck, true, partDel);
                }
                // The order is removed once loadB reaches zero, meaning its whole amount has been
                // placed on trucks.
                this.orders.removeLast();
                return;
            }
        }
    }
    // No suitable trucks found, need to add trucks
    for (int p = 0; p < this.main.poolSites.size(); p++) {
        PoolSite ps = this.main.poolSites.get(p);
        // Only the first pool site whose name matches is used, because the branch returns.
        if (java.util.Objects.equals(ps.name, pv.poolSite)) {
            // Load a new truck
            Truck truck = this.main.addTruck(ps, this);
            // Delivery fits within amount loaded
            if (order.amount <= truck.capacity) {
                // Send whole order
                this.sendShipment(order, truck, false, 0);
                this.orders.removeLast();
                return;
            }
            // Else: partial truck needed
            else {
                // Send part of order
                int loadA = truck.capacity;
                this.sendShipment(order, truck, true, loadA);
                // Amount still to place after the first truck; the loop below works as in the
                // loading-truck branch.
                int loadB = order.amount - loadA;
                while (loadB > 0) {
                    Truck newTruck = this.main.addTruck(ps, this);
                    int partDel = Math.min(loadB, newTruck.capacity);
                    loadB -= partDel;
                    this.sendShipment(order, newTruck, true, partDel);
                }
                // Removed only after every part of the order has been assigned to a truck.
                this.orders.removeLast();
                return;
            }
        }
    }
}

/**
 * Records one shipment on a truck and updates its load. When partialDelivery is false the whole
 * order amount is shipped and partialAmount is ignored. When it is true, only partialAmount is
 * shipped and the shipment carries a true flag. Both branches build the shipment with the tag
 * "Pool".
 */
void sendShipment(Order order, Truck truck, boolean partialDelivery,
                        int partialAmount) {
    // Full delivery
    if (!partialDelivery) {
        // Send whole order
        Shipment shipment = new Shipment(order.number, 
                                        order.amount, 
                                        order.variantNumber, 
                                        order.varIndex,
                                        "Pool", false);
        // The shipment is added to the truck before the load changes, so the list and currentLoad
        // stay in step.
        truck.shipments.add(shipment);
        // No capacity check happens here; callers choose an amount that fits before calling.
        truck.currentLoad += order.amount;
        // Check if truck filled
        if (truck.currentLoad == truck.capacity) {
            // Only an exact match with capacity ends loading. Example: capacity 100, load 70 plus
            // 30 gives 100, so gettingLoaded turns false and checkTrucks will skip this truck from
            // then on.
            truck.gettingLoaded = false;
            // Called only when the truck becomes full, so the truck can react to the change in its
            // loading flag.
            truck.onChange();
        } 
    }                                
    // Partial delivery                    
    else {
        // Send part of order
        Shipment shipment = new Shipment(order.number, 
                                        partialAmount, 
                                        order.variantNumber, 
                                        order.varIndex,
                                        "Pool", true);
        // Only the part given by the caller is added, which lets one order spread over several
        // trucks.
        truck.shipments.add(shipment);
        truck.currentLoad += partialAmount;
        // Check if truck filled
        if (truck.currentLoad == truck.capacity) {
            // Same exact-fill rule as a full delivery: a truck filled by a part also stops
            // loading.
            truck.gettingLoaded = false;
            truck.onChange();
        } 
    }
}
/**
 * Fill and line colours used by the icon shapes built in _createPersistentElementsBP0_xjal.
 */
protected static final java.awt.Color _oval1_Fill_Color = new java.awt.Color(0xFFFEDEA9, true);
protected static final java.awt.Color _polyline5_Fill_Color = new java.awt.Color(0xFFF79B00, true);
protected static final java.awt.Color _polyline_Fill_Color = new java.awt.Color(0xFFFEC463, true);
protected static final java.awt.Color _polyline1_Fill_Color = new java.awt.Color(0xFFF79B00, true);
protected static final java.awt.Color _polyline2_Fill_Color = new java.awt.Color(0xFFFEDDA5, true);
protected static final java.awt.Color _polyline3_Fill_Color = new java.awt.Color(0xFFFEC463, true);
protected static final java.awt.Color _polyline4_Fill_Color = new java.awt.Color(0xFFFEDDA5, true);
protected static final java.awt.Color _polyline6_Line_Color = new java.awt.Color(0xFFA04D17, true);
protected static final java.awt.Color _polyline7_Line_Color = new java.awt.Color(0xFFA04D17, true);
/**
 * Shape IDs passed to onShapeClick; they must stay distinct, and _SHAPE_NEXT_ID_xjal holds the
 * next free value.
 */
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _oval1 = 1;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline5 = 2;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline = 3;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline1 = 4;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline2 = 5;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _line = 6;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _line3 = 7;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _line4 = 8;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline3 = 9;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline4 = 10;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline6 = 11;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _polyline7 = 12;
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final int _SHAPE_NEXT_ID_xjal = 13;
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public boolean isPublicPresentationDefined() { return false; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI public boolean isEmbeddedAgentPresentationVisible(com.anylogic.engine.Agent agent) { return super.isEmbeddedAgentPresentationVisible(agent); }
/**
 * Point offsets relative to each polyline's anchor position, one array per axis; each holds four
 * points, which matches the point count of 4 given to the shapes.
 */
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline5_pointsDX_xjal() { return new double[] {0, 0, 8, 8}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline5_pointsDY_xjal() { return new double[] {0, 17, 11, -5}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline5_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline_pointsDX_xjal() { return new double[] {0, 0, 13, 13}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline_pointsDY_xjal() { return new double[] {0, 17, 17, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline1_pointsDX_xjal() { return new double[] {0, 0, 5, 5}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline1_pointsDY_xjal() { return new double[] {0, 5, 2, -3}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline1_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline2_pointsDX_xjal() { return new double[] {0, 8, 21, 13}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline2_pointsDY_xjal() { return new double[] {0, -5, -5, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline2_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline3_pointsDX_xjal() { return new double[] {0, 0, 9, 9}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline3_pointsDY_xjal() { return new double[] {0, 5, 5, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline3_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline4_pointsDX_xjal() { return new double[] {0, 5, 14, 9}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline4_pointsDY_xjal() { return new double[] {0, -3, -3, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline4_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline6_pointsDX_xjal() { return new double[] {0, 1, 2, 3}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline6_pointsDY_xjal() { return new double[] {0, -26, -26, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline6_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline7_pointsDX_xjal() { return new double[] {0, 1, 2, 3}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline7_pointsDY_xjal() { return new double[] {0, -6, -6, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI protected static final double[] _polyline7_pointsDZ_xjal() { return new double[] {0, 0, 0, 0}; }
@com.anylogic.engine.AnyLogicInternalCodegenAPI
private void _initialize_level_xjal() {
// The level holds no elements besides the shapes that are grouped elsewhere.
level.addAll(
new LevelElement[0]
);
}
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public boolean onShapeClick(int _shapeID, int _modifiers, double _clickx, double _clicky) {
// A click on oval1 is consumed by returning true; a click on any other ID goes to the superclass.
switch (_shapeID) {
case _oval1: return true;
default: return super.onShapeClick(_shapeID, _modifiers, _clickx, _clicky);
}}
public Level[] getLevels() { return levels; }
/**
 * Builds the shapes of the pool's icon; both constructors call it, so the shapes exist before
 * doCreate groups them into the icon.
 */
@com.anylogic.engine.AnyLogicInternalCodegenAPI private void _createPersistentElementsBP0_xjal() {
// Only the oval overrides onClick, forwarding its own ID to onShapeClick.
oval1 = new com.anylogic.engine.presentation.ShapeOval(SHAPE_DRAW_2D, true, 75.0000000000D, 50.0000000000D, 0.0, 0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, _oval1_Fill_Color, 25.0000000000D, 25.0000000000D, 10.0000000000D, 2.0000000000D, LINE_STYLE_SOLID){@com.anylogic.engine.AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8491383494287483719L; @Override @com.anylogic.engine.AnyLogicInternalCodegenAPI public boolean onClick(double clickx, double clicky) { return Pool.this.onShapeClick(_oval1, 0, clickx, clicky); } };
polyline5 = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 73.0000000000D, 48.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, _polyline5_Fill_Color, 4, _polyline5_pointsDX_xjal(), _polyline5_pointsDY_xjal(), _polyline5_pointsDZ_xjal(), true, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);
polyline = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 60.0000000000D, 48.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, _polyline_Fill_Color, 4, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), true, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);
polyline1 = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 85.0000000000D, 58.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, _polyline1_Fill_Color, 4, _polyline1_pointsDX_xjal(), _polyline1_pointsDY_xjal(), _polyline1_pointsDZ_xjal(), true, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);
polyline2 = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 60.0000000000D, 48.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, _polyline2_Fill_Color, 4, _polyline2_pointsDX_xjal(), _polyline2_pointsDY_xjal(), _polyline2_pointsDZ_xjal(), true, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);
line = new com.anylogic.engine.presentation.ShapeLine(SHAPE_DRAW_2D, true, 63.0000000000D, 51.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, 0.0000000000D, 11.0000000000D, 0.0000000000D, 1.0000000000D, 10.0000000000D, LINE_STYLE_SOLID);
line3 = new com.anylogic.engine.presentation.ShapeLine(SHAPE_DRAW_2D, true, 66.0000000000D, 51.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, 0.0000000000D, 11.0000000000D, 0.0000000000D, 1.0000000000D, 10.0000000000D, LINE_STYLE_SOLID);
line4 = new com.anylogic.engine.presentation.ShapeLine(SHAPE_DRAW_2D, true, 69.0000000000D, 51.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, 0.0000000000D, 11.0000000000D, 0.0000000000D, 1.0000000000D, 10.0000000000D, LINE_STYLE_SOLID);
polyline3 = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 76.0000000000D, 58.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, _polyline3_Fill_Color, 4, _polyline3_pointsDX_xjal(), _polyline3_pointsDY_xjal(), _polyline3_pointsDZ_xjal(), true, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);
polyline4 = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 76.0000000000D, 58.0000000000D, 0.0, com.anylogic.engine.presentation.UtilitiesColor.chocolate, _polyline4_Fill_Color, 4, _polyline4_pointsDX_xjal(), _polyline4_pointsDY_xjal(), _polyline4_pointsDZ_xjal(), true, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);
// The last two polylines are drawn as open lines, with the false flag, unlike the closed filled
// shapes above them.
polyline6 = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 83.0000000000D, 56.0000000000D, 0.0, _polyline6_Line_Color, com.anylogic.engine.presentation.UtilitiesColor.chocolate, 4, _polyline6_pointsDX_xjal(), _polyline6_pointsDY_xjal(), _polyline6_pointsDZ_xjal(), false, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);
polyline7 = new com.anylogic.engine.presentation.ShapePolyLine(SHAPE_DRAW_2D, true, 70.0000000000D, 46.0000000000D, 0.0, _polyline7_Line_Color, com.anylogic.engine.presentation.UtilitiesColor.chocolate, 4, _polyline7_pointsDX_xjal(), _polyline7_pointsDY_xjal(), _polyline7_pointsDZ_xjal(), false, 10.0000000000D, 1.0000000000D, LINE_STYLE_SOLID);

}
@com.anylogic.engine.AnyLogicInternalCodegenAPI private void _createPersistentElementsAP0_xjal() {
}
@com.anylogic.engine.AnyLogicInternalCodegenAPI private void _createPersistentElementsBS0_xjal() {
}
/**
 * The single level listed in levels and placed in the top-level presentation group during
 * doCreate.
 */
protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
private Level[] levels = {level};
protected com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup presentation;
protected ShapeModelElementsGroup icon;
protected ShapeOval oval1;
protected ShapePolyLine polyline5;
protected ShapePolyLine polyline;
protected ShapePolyLine polyline1;
protected ShapePolyLine polyline2;
protected ShapeLine line;
protected ShapeLine line3;
protected ShapeLine line4;
protected ShapePolyLine polyline3;
protected ShapePolyLine polyline4;
protected ShapePolyLine polyline6;
protected ShapePolyLine polyline7;
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public ShapeModelElementsGroup getModelElementsShape() { return icon; }
/**
 * Incoming port for Order messages, which executeOnReceiveActionOf handles, with Shipment as the
 * port's second type.
 */
public Port<Order, Shipment> portWarehouse;
/**
 * main is not written out with the agent's fields but kept as a reference, and it is set again
 * from the owner through setupReferences_xjal.
 */
@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
public transient Main main;
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public String getNameOf(com.anylogic.engine.Port<?,?> _p) {
// Matched by reference, like the population name lookup.
if (_p == portWarehouse) return "portWarehouse";
return super.getNameOf(_p);
}

@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public boolean executeOnReceiveActionOf(com.anylogic.engine.Port<?,?> _p, Object _message) {
// Messages on any other port skip the order handling but still reach the superclass.
if (_p == portWarehouse) {
// The cast throws ClassCastException if a message that is not an Order arrives on this port.
Order msg = (Order) _message;
// The order is appended before checkTrucks runs, because checkTrucks reads the last element of the
// queue.
orders.addLast(msg);
checkTrucks();
}
// Called for every port, so the superclass's own receive handling also runs after the order is
// processed.
return super.executeOnReceiveActionOf(_p, _message);
}
/**
 * Shapes and the port are made before instantiateBaseStructureThis_xjal, which sets main from the
 * owner, so main is ready as soon as construction ends.
 */
public Pool(com.anylogic.engine.Engine engine, com.anylogic.engine.Agent owner, com.anylogic.engine.AgentList<? extends Pool> ownerPopulation) {
super(engine, owner, (com.anylogic.engine.AgentList) ownerPopulation);
_createPersistentElementsBP0_xjal();
portWarehouse = new Port<Order, Shipment>(this);
connections = new com.anylogic.engine.LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
// Sets main through setupReferences_xjal; main is null if the owner is not a Main.
instantiateBaseStructureThis_xjal();
}
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public void onOwnerChanged_xjal() {
// The cached main is refreshed whenever the owner changes, so it follows the current owner.
super.onOwnerChanged_xjal();
setupReferences_xjal();
}
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public void instantiateBaseStructure_xjal() {
super.instantiateBaseStructure_xjal();
instantiateBaseStructureThis_xjal();
}

@com.anylogic.engine.AnyLogicInternalCodegenAPI
private void instantiateBaseStructureThis_xjal() {
	setupReferences_xjal();
}

@com.anylogic.engine.AnyLogicInternalCodegenAPI
private void setupReferences_xjal() {
// Stored here so that checkTrucks can reach the trucks, pool sites and addTruck through main.
main = get_Main();
}
/**
 * The no-argument constructor builds shapes, port and links but leaves main unset until
 * instantiateBaseStructure_xjal or an owner change fills it.
 */
public Pool() {
_createPersistentElementsBP0_xjal();
portWarehouse = new Port<Order, Shipment>(this);
connections = new com.anylogic.engine.LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
}
@com.anylogic.engine.AnyLogicInternalCodegenAPI private void instantiatePopulations_xjal() {
}
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public void doCreate() {
// Create steps run in order: level and presentation, then icon, then space and layout, then the
// table-driven population, then initial conditions.
super.doCreate();
// Empty in this class; it is called twice in doCreate, with no effect either time.
instantiatePopulations_xjal();
setupPlainVariables_Pool_xjal();
_createPersistentElementsAP0_xjal();
_initialize_level_xjal();
level.initialize();
presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[]{ level });
instantiatePopulations_xjal();
// The icon groups all twelve shapes made in _createPersistentElementsBP0_xjal, so a new shape must
// be added both there and to this array.
icon = new ShapeModelElementsGroup(this, (com.anylogic.engine.presentation.ModelElementDescriptor[]) getElementProperty("rennovik.Pool.icon", "modelElementDescriptors"), new Object[]{oval1,polyline5,polyline,polyline1,polyline2,line,line3,line4,polyline3,polyline4,polyline6,polyline7});
double x = 50.00000000000000D;
double y = 40.00000000000000D;
icon.setIconOffsets(x, y);
double x_1_1_2 = 500.0d;
double y_1_1_2 = 500.0d;
int v1 = 100;
int v2 = 100;
// The space is 500 by 500, with the two values of 100 and a Euclidean neighbourhood passed to the
// engine.
setupSpace(x_1_1_2, y_1_1_2, v1, v2, NEIGHBORHOOD_EUCLIDEAN);
// Steps are turned off, and the network is user-defined, so agents link only through code.
disableSteps();
setNetworkUserDefined();
setLayoutType(LAYOUT_ARRANGED);
// The environment is set before fillFromTable, so the variants that come from the table are placed
// in this pool.
productVariants.setEnvironment(this);
// Every row of db_productvariants_final becomes a variant in the order the query returns rows, and
// setupParameters_productVariants_xjal reads that row's columns.
productVariants.fillFromTable(new com.anylogic.engine.database.TableInput(this, (java.util.function.Supplier<com.anylogic.engine.connectivity.ResultSet> & java.io.Serializable)()->selectResultSet("SELECT * FROM db_productvariants_final;", new Object[0])), null, true, false);
setupInitialConditions_xjal(Pool.class);
_createPersistentElementsBS0_xjal();
}
@com.anylogic.engine.AnyLogicInternalCodegenAPI public void setupExt_xjal(com.anylogic.engine.AgentExtension ext) {
// Applies only to an extension that is both a spatial-metrics extension and a space-type
// extension.
if (ext instanceof com.anylogic.engine.ExtAgentWithSpatialMetrics && ext instanceof com.anylogic.engine.ExtWithSpaceType) {
// If the agent's registered spatial-metrics extension is already a space type, the speed is left
// as it is.
if (tryExt(com.anylogic.engine.ExtAgentWithSpatialMetrics.class) instanceof com.anylogic.engine.ExtWithSpaceType) {
return; // speed defined for model
}
{
// Otherwise the speed is set to 0 metres per second.
double _speed = 0.0000000000D;
((com.anylogic.engine.ExtAgentWithSpatialMetrics) ext).setSpeed(_speed, MPS);
}
}
}
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public void doStart() {
super.doStart();
// Layout is applied before the embedded variants start, so they start in their arranged positions.
applyLayout();
// Each variant is started as an embedded agent of this pool.
for (com.anylogic.engine.Agent embeddedObject: productVariants) embeddedObject.startAsEmbedded();
}
@com.anylogic.engine.AnyLogicInternalCodegenAPI public void setupPlainVariables_xjal() {
setupPlainVariables_Pool_xjal();
}
@com.anylogic.engine.AnyLogicInternalCodegenAPI
private void setupPlainVariables_Pool_xjal() {
}
/**
 * Returns the owner only when it is a Main; any other owner, or none, gives null.
 */
public Main get_Main() {
{
com.anylogic.engine.Agent owner = getOwner();
if (owner instanceof Main) return (Main)owner;
return null;	}
}
/**
 * Link drawing settings shared by all Pool instances and used for connections.
 */
@com.anylogic.engine.AnyLogicInternalCodegenAPI public static com.anylogic.engine.LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new com.anylogic.engine.LinkToAgentAnimationSettingsImpl(false, com.anylogic.engine.presentation.UtilitiesColor.black, 1.0, Pool.LINE_STYLE_SOLID, Pool.ARROW_NONE, 0.0);
public LinkToAgentCollection<Agent, Agent> connections;
@com.anylogic.engine.AnyLogicInternalCodegenAPI private static final long serialVersionUID = -8491383494223521544L;
public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
return connections;
}
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public void drawLinksToAgents(boolean moved, com.anylogic.engine.presentation.LinkToAgentAnimator animator) {
super.drawLinksToAgents(moved, animator);
// Links are redrawn only when the animator reports movement.
if (moved) {
animator.drawLink(this, connections, true, true);
}
}
@Override
public java.util.List<Object> getEmbeddedObjects() {
java.util.List<Object> embeddedObjects = super.getEmbeddedObjects();
// The superclass may return null, so a new list is made before productVariants is appended.
if (embeddedObjects == null) embeddedObjects = new java.util.LinkedList<Object>();
embeddedObjects.add(productVariants);
return embeddedObjects;
}
public com.anylogic.engine.AgentList<? extends Pool> getPopulation(){ return (com.anylogic.engine.AgentList<? extends Pool>)super.getPopulation();}
public java.util.List<? extends Pool> agentsInRange(double distance) { return (java.util.List<? extends Pool>)super.agentsInRange(distance); }
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public void onDestroy() {
// The port is torn down first, then each variant, then the agent itself through the superclass.
portWarehouse.onDestroy();
for (com.anylogic.engine.Agent _item : productVariants) _item.onDestroy();
super.onDestroy();
}
@Override
@com.anylogic.engine.AnyLogicInternalCodegenAPI
public void doFinish() {
// The superclass finishes first and then each variant, which is the reverse of the order used in
// onDestroy.
super.doFinish();
for (com.anylogic.engine.Agent _item : productVariants) _item.doFinish();
}
}
