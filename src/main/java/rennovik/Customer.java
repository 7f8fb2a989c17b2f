/*
 * Models a customer agent that queues incoming demands, orders each from a warehouse at once, and
 * scores how long each demand waited once its shipment comes back. A Demand arriving on
 * portCustomers is appended to the demands list, and orderFromWarehouse turns that last entry into
 * an Order sent out on portWarehouse. A Shipment arriving on portWarehouse goes to checkDemands,
 * which finds the first pending demand with the same number, removes it and records its waiting
 * time in the owning Main. The main reference comes from the owner through setupReferences_xjal,
 * so statistics work only when the agent lives inside a Main. The constructors build shapes and
 * ports, and doCreate then assembles the presentation and icon from them.
 */
package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Port;
import com.anylogic.engine.Scale;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeOval;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Color;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 *
 * Model Agent.
 *
 * @see Main
 *
 */
public class Customer extends Agent {
   // Model variables
   public LinkedList<Demand> demands = new LinkedList<Demand>();


   // Element descriptors getter
   @AnyLogicInternalCodegenAPI
   public Map<String, IElementDescriptor> getElementDesciptors() { return elementDesciptors_xjal; }

   // Element descriptors for the element
   @AnyLogicInternalCodegenAPI
   private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Customer.class);

   @Override
   public Scale getScale() {
         return scale;
      }

   // Scale descriptor
   @AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
   public final static Scale scale = new Scale(10);

   // State machines for statecharts
   @AnyLogicInternalCodegenAPI
   protected final static int _STATECHART_COUNT_xjal = 0;

   // Model functions
   void checkDemands(Shipment shipment) {
      // Scans in list order, so when several pending demands share a number only the earliest one
      // is settled. If none matches, the shipment is dropped without touching any statistic.
      for (int i = 0; i < demands.size(); i++) {
         Demand d = demands.get(i);
         if (d.number == shipment.number) {
            // Update service level
            double t = (time() + uniform(1.0, 8.0)) - d.timestamp;
            // Needs main to be non-null; it is set only when the owner is a Main.
            main.histWaitingTime.add(t);
            // The boundary is inclusive: the example wait of 23, or exactly 24.0, counts toward
            // counterServiceLevelUp, while 24.5 counts toward counterServiceLevelDown.
            if (t <= 24.0) {
               main.counterServiceLevelUp++;
            } else {
               main.counterServiceLevelDown++;
            }

            // Removing by index inside the loop is fine only because the break ends the scan right
            // away; without it the next element would shift into index i and be skipped.
            demands.remove(i);
            break;
         }
      }
   }

   void orderFromWarehouse() {
      // getLast would throw on an empty list, but this is only called right after addLast in the
      // receive action, so the newest demand is always present.
      Demand d = demands.getLast();
      // Copies the demand's number, amount and variant into the order and names portWarehouse as
      // the port it comes from. checkDemands later matches the returned shipment by that same
      // number.
      Order order = new Order(d.number, d.amount, portWarehouse, d.variantNumber, 0);
      portWarehouse.send(order);
   }

   // Presentation elements and dynamic connections creation methods
   /**
    * @param _shape          the number of the executed shape element (exactly the constant that defines it)
    * @param index           the index of shape element in its container
    * @param clickx          x-coordinate of the clicked point (with all transformations applied)
    * @param clicky          y-coordinate of the clicked point (with all transformations applied)
    *
    */
   @AnyLogicInternalCodegenAPI
   public boolean onShapeClick(int _shape, int index, double clickx, double clicky) {
      // Clicking the oval returns true, which ends click handling there. Any other shape id falls
      // through to the Agent default.
      switch(_shape) {
      case _oval1: {
         return true;}
      default: return super.onShapeClick(_shape, index, clickx, clicky);
      }
   }
   // Initialize presentation elements
   @AnyLogicInternalCodegenAPI
   private void _initialize_level_xjal() {
      // The level gets no elements of its own; all visible shapes belong to the icon built in
      // doCreate.
      level.addAll(new LevelElement[0]);
   }

   /**
    * Colors are built with an alpha channel, so the top byte of each value is the opacity.
    */
   protected static final Color _oval1_Fill_Color = new Color(0xffe4feb9, true);
   protected static final Color _polyline1_Fill_Color = new Color(0xff8ee102, true);
   protected static final Color _polyline2_Fill_Color = new Color(0xffd3fe8b, true);
   @AnyLogicInternalCodegenAPI
   protected final static int _oval1 = 1;
   @AnyLogicInternalCodegenAPI
   protected final static int _polyline = 2;
   @AnyLogicInternalCodegenAPI
   protected final static int _polyline1 = 3;
   @AnyLogicInternalCodegenAPI
   protected final static int _polyline2 = 4;
   @AnyLogicInternalCodegenAPI
   protected final static int _rectangle = 5;
   @AnyLogicInternalCodegenAPI
   protected final static int _rectangle1 = 6;
   @AnyLogicInternalCodegenAPI
   protected final static int _SHAPE_NEXT_ID_xjal = 7;
   protected ShapeOval oval1;
   protected ShapePolyLine polyline;
   protected ShapePolyLine polyline1;
   protected ShapePolyLine polyline2;
   protected ShapeRectangle rectangle;
   protected ShapeRectangle rectangle1;

   @AnyLogicInternalCodegenAPI
   public boolean isPublicPresentationDefined() {
      return false;
   }

   @AnyLogicInternalCodegenAPI
   public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
      return super.isEmbeddedAgentPresentationVisible(_a);
   }

   /**
    * Point offsets are relative to the shape's own position. Here they trace (0,0), (0,12),
    * (23,12), (23,0) from the polyline's origin at 57,48.
    */
   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline_pointsDX_xjal() {
      return new double[] {0.0, 0.0, 23.0, 23.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline_pointsDY_xjal() {
      return new double[] {0.0, 12.0, 12.0, 0.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline_pointsDZ_xjal() {
      return new double[] {0.0, 0.0, 0.0, 0.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline1_pointsDX_xjal() {
      return new double[] {0.0, 0.0, 13.0, 13.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline1_pointsDY_xjal() {
      // The negative y offset puts the last point above the origin, giving a slanted outline.
      return new double[] {0.0, 12.0, 3.0, -8.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline1_pointsDZ_xjal() {
      return new double[] {0.0, 0.0, 0.0, 0.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline2_pointsDX_xjal() {
      return new double[] {0.0, 13.0, 35.0, 22.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline2_pointsDY_xjal() {
      return new double[] {0.0, -8.0, -8.0, 0.0};
   }

   @AnyLogicInternalCodegenAPI
   protected final static double[] _polyline2_pointsDZ_xjal() {
      return new double[] {0.0, 0.0, 0.0, 0.0};
   }
   @AnyLogicInternalCodegenAPI
   private void _createPersistentElementsBP0_xjal() {
      oval1 = new ShapeOval(SHAPE_DRAW_2D, true, 75, 50, 0, 0, UtilitiesColor.oliveDrab, _oval1_Fill_Color, 25, 25, 10.0, 2.0, LINE_STYLE_SOLID) {
         @AnyLogicInternalCodegenAPI
         private static final long serialVersionUID = 2488416438289077283L;
         @AnyLogicInternalCodegenAPI
         public boolean onClick(double clickx, double clicky) {
            // Routes the oval's own click to onShapeClick with its id, so click behaviour is
            // decided in one place.
            return Customer.this.onShapeClick(_oval1, 0, clickx, clicky);
         }
      };
   polyline = new ShapePolyLine(SHAPE_DRAW_2D, true, 57, 48, 0, UtilitiesColor.oliveDrab, UtilitiesColor.greenYellow, 4, _polyline_pointsDX_xjal(), _polyline_pointsDY_xjal(), _polyline_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
   polyline1 = new ShapePolyLine(SHAPE_DRAW_2D, true, 80, 48, 0, UtilitiesColor.oliveDrab, _polyline1_Fill_Color, 4, _polyline1_pointsDX_xjal(), _polyline1_pointsDY_xjal(), _polyline1_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
   polyline2 = new ShapePolyLine(SHAPE_DRAW_2D, true, 58, 48, 0, UtilitiesColor.oliveDrab, _polyline2_Fill_Color, 4, _polyline2_pointsDX_xjal(), _polyline2_pointsDY_xjal(), _polyline2_pointsDZ_xjal(), true, 10.0, 1.0, LINE_STYLE_SOLID);
   rectangle = new ShapeRectangle(SHAPE_DRAW_2D, true, 66, 53, 0, 0, UtilitiesColor.oliveDrab, UtilitiesColor.gold, 5, 7, 10.0, 1.0, LINE_STYLE_SOLID);
   rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D, true, 63, 42, 0, 0, UtilitiesColor.oliveDrab, UtilitiesColor.gold, 14, 4, 10.0, 1.0, LINE_STYLE_SOLID);
   }
   @AnyLogicInternalCodegenAPI
   private void _createPersistentElementsAP0_xjal() {
   }
   @AnyLogicInternalCodegenAPI
   private void _createPersistentElementsBS0_xjal() {
   }
   protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0, true, true);
   /**
    * The only level returned by getLevels; presentation in doCreate wraps this same object.
    */
   private Level[] levels = {level};

   @Override
   public Level[] getLevels() { return levels; }

   protected ShapeTopLevelPresentationGroup presentation;
   protected ShapeModelElementsGroup icon;

   @AnyLogicInternalCodegenAPI
   public ShapeTopLevelPresentationGroup getPresentationShape() { return presentation; }

   @AnyLogicInternalCodegenAPI
   public ShapeModelElementsGroup getModelElementsShape() { return icon; }

   /**
    * Matches by reference identity against the two port fields, so it names only this agent's own
    * ports.
    */
   public String getNameOf(Port<?, ?> _p) {
      if (_p == portWarehouse) return "portWarehouse";
      if (_p == portCustomers) return "portCustomers";
      return super.getNameOf(_p);
   }

   /**
    *
    *                 Sends orders to the warehouse and receives its shipments
    *
    * @see Shipment
    * @see Order
    */
   public Port<Shipment,Order> portWarehouse;

   /**
    *
    *                 When a new order arrives is appended to the queue
    *
    * @see Demand
    */
   public Port<Demand,Object> portCustomers;

   @Override
   public boolean executeOnReceiveActionOf(Port<?, ?> _p, Object _msg) {
      // The two checks are independent ifs, and the super call runs after either branch, so the
      // base receive action still sees every message.
      if (_p == portWarehouse) {
         Shipment msg = (Shipment) _msg;
         checkDemands(msg);
      }
      if (_p == portCustomers) {
         Demand msg = (Demand) _msg;
         // Appending before ordering is required, because orderFromWarehouse reads the last
         // element of the list.
         demands.addLast(msg);
         orderFromWarehouse();
      }
      return super.executeOnReceiveActionOf(_p, _msg);
   }

   @AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
   public transient Main main;

   public Customer(Engine engine, Agent owner, AgentList<? extends Customer> ownerPopulation) {
      super(engine, owner, ownerPopulation);

      // Shapes must exist before doCreate, which puts them into the icon; ports are created here
      // so getNameOf and the receive action can compare against them.
      _createPersistentElementsBP0_xjal();
      portWarehouse = new Port<>(this);
      portCustomers = new Port<>(this);
      connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);

      // Resolves main from the owner passed in, so this path has main set straight after
      // construction.
      instantiateBaseStructureThis_xjal();
   }

   @AnyLogicInternalCodegenAPI
   public void onOwnerChanged_xjal() {
      super.onOwnerChanged_xjal();
      // Re-reads main whenever the owner changes, keeping statistics pointed at the current owner,
      // or at null if it is no longer a Main.
      setupReferences_xjal();
   }

   @AnyLogicInternalCodegenAPI
   public void instantiateBaseStructure_xjal() { super.instantiateBaseStructure_xjal();
      instantiateBaseStructureThis_xjal();
   }

   @AnyLogicInternalCodegenAPI
   private void instantiateBaseStructureThis_xjal() {
      setupReferences_xjal();
   }

   @AnyLogicInternalCodegenAPI
   private void setupReferences_xjal() { main = get_Main(); }

   // Constructor for indirectly created agents
   public Customer() {
      _createPersistentElementsBP0_xjal();
      portWarehouse = new Port<>(this);
      portCustomers = new Port<>(this);
      connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);

   }

   // Create element method
   @AnyLogicInternalCodegenAPI
   public void doCreate() { super.doCreate();
      // Order matters: variables and the level are set up before presentation and icon wrap them,
      // and initial conditions are applied after the visuals exist.
      setupPlainVariables_Customer_xjal();
      _createPersistentElementsAP0_xjal();
      _initialize_level_xjal();
      level.initialize();
      presentation = new ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[] {level});
      // The icon groups the six shapes built in _createPersistentElementsBP0_xjal, so calling
      // doCreate before those shapes exist would put nulls in the group.
      icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("rennovik.Customer.icon", "modelElementDescriptors"), new Object[] {oval1, polyline, polyline1, polyline2, rectangle, rectangle1});
      // Offsets the icon so that it lines up with the shapes' coordinates, which cluster around 57
      // to 100 on x.
      icon.setIconOffsets(50.00, 40.00);

      setupInitialConditions_xjal(Customer.class);

      _createPersistentElementsBS0_xjal();
   }

   // Start structural methods
   @AnyLogicInternalCodegenAPI
   public void doStart() {
      super.doStart();
   }

   // Control methods
   @AnyLogicInternalCodegenAPI
   public void setupPlainVariables_xjal() {
      setupPlainVariables_Customer_xjal();
   }

   @AnyLogicInternalCodegenAPI
   private void setupPlainVariables_Customer_xjal() {
   }

   // Function for backward link getOwner()
   public Main get_Main() {
      // Returns null rather than throwing when the owner is missing or is not a Main.
      Agent owner = getOwner();
      if (owner instanceof Main)
         return (Main) owner;
      return null;
   }

   @AnyLogicInternalCodegenAPI
   public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal =
         new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1, LINE_STYLE_SOLID, ARROW_NONE, 0);

   public LinkToAgentCollection<Agent, Agent> connections;

   public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { return connections; }

   @AnyLogicInternalCodegenAPI
   public void drawLinksToAgents(boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal) {
      super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
      // Links are drawn only in the pass beneath the agents.
      if (_underAgents_xjal) {
         _animator_xjal.drawLink(this, connections, true, true);
      }
   }

   @AnyLogicInternalCodegenAPI
   @SuppressWarnings("WeakerAccess")
   private static final long serialVersionUID = 2488416439424696423L;

   @Override
   public AgentList<? extends Customer> getPopulation() {
      // The cast is unchecked; it relies on this agent being created in a population of Customer
      // agents.
      return (AgentList<? extends Customer>) super.getPopulation();
   }


   @Override
   public List<? extends Customer> agentsInRange(double distance) {
      return (List<? extends Customer>) super.agentsInRange(distance);
   }

   @AnyLogicInternalCodegenAPI
   public void onDestroy() {
      // Release ports
      portWarehouse.onDestroy();
      // Both ports are released before the base teardown runs.
      portCustomers.onDestroy();
      super.onDestroy();
   }

}
