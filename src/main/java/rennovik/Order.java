/*
 * Order is an AnyLogic agent that carries five parameters (number, amount, destination,
 * variantNumber, varIndex) and two plain variables, reservation and reservedAmount. Each parameter
 * setter skips equal values; otherwise it stores the new value, passes the old one to a
 * per-parameter hook and then calls onChange(). setParameter, getParameter and getParameterNames
 * give access to the same five fields by name and pass unknown names to Agent. Construction sets
 * up the connections collection, and doCreate later resets the plain variables, initializes the
 * single level and builds the presentation and icon groups.
 */
package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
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
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class Order extends Agent
{
  public int number;

  @AnyLogicInternalCodegenAPI
  public int _number_DefaultValue_xjal()
  {
    return 0;
  }

  /**
   * Returns before touching anything when the value is unchanged, so neither hook nor onChange()
   * fires; e.g. with number 3, set_number(3) does nothing, while set_number(5) stores 5 and calls
   * onChange_number_xjal(3).
   */
  public void set_number(int number)
  {
    if( number==this.number ) return;
    int oldValue = ( this.number );
    this.number = number;
    onChange_number_xjal( oldValue );
    onChange();
  }

  /**
   * Passes the current value as the old value, so the hook can be re-run without a real change
   * having happened.
   */
  protected void onChange_number()
  {
    onChange_number_xjal( this.number );
  }

  /**
   * The hook body is empty, so after a change only onChange() reacts; the same holds for the other
   * four hooks.
   */
  @AnyLogicInternalCodegenAPI
  protected void onChange_number_xjal(int oldValue) {
  }

  public int amount;

  @AnyLogicInternalCodegenAPI
  public int _amount_DefaultValue_xjal()
  {
    return 0;
  }

  public void set_amount(int amount)
  {
    if( amount==this.amount ) return;
    int oldValue = ( this.amount );
    this.amount = amount;
    onChange_amount_xjal( oldValue );
    onChange();
  }

  protected void onChange_amount()
  {
    onChange_amount_xjal( this.amount );
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_amount_xjal(int oldValue) {
  }

  public Port<?,?> destination;

  @AnyLogicInternalCodegenAPI
  public Port<?,?> _destination_DefaultValue_xjal()
  {
    return null;
  }

  /**
   * Compares by reference, so a different Port object counts as a change even if it would compare
   * equal in another sense.
   */
  public void set_destination(Port<?,?> destination)
  {
    if( destination==this.destination ) return;
    Port<?,?> oldValue = ( this.destination );
    this.destination = destination;
    onChange_destination_xjal( oldValue );
    onChange();
  }

  protected void onChange_destination()
  {
    onChange_destination_xjal( this.destination );
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_destination_xjal(Port<?,?> oldValue) {
  }

  public int variantNumber;

  @AnyLogicInternalCodegenAPI
  public int _variantNumber_DefaultValue_xjal()
  {
    return 0;
  }

  public void set_variantNumber(int variantNumber)
  {
    if( variantNumber==this.variantNumber ) return;
    int oldValue = ( this.variantNumber );
    this.variantNumber = variantNumber;
    onChange_variantNumber_xjal( oldValue );
    onChange();
  }

  protected void onChange_variantNumber()
  {
    onChange_variantNumber_xjal( this.variantNumber );
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_variantNumber_xjal(int oldValue) {
  }

  public int varIndex;

  @AnyLogicInternalCodegenAPI
  public int _varIndex_DefaultValue_xjal()
  {
    return 0;
  }

  public void set_varIndex(int varIndex)
  {
    if( varIndex==this.varIndex ) return;
    int oldValue = ( this.varIndex );
    this.varIndex = varIndex;
    onChange_varIndex_xjal( oldValue );
    onChange();
  }

  protected void onChange_varIndex()
  {
    onChange_varIndex_xjal( this.varIndex );
  }

  @AnyLogicInternalCodegenAPI
  protected void onChange_varIndex_xjal(int oldValue) {
  }

  /**
   * Writes the fields directly after Agent's own reset, bypassing the setters, so no hook or
   * onChange() runs here.
   */
  public void setParametersToDefaultValues() {
    super.setParametersToDefaultValues();
    this.number = _number_DefaultValue_xjal();
    this.amount = _amount_DefaultValue_xjal();
    this.destination = _destination_DefaultValue_xjal();
    this.variantNumber = _variantNumber_DefaultValue_xjal();
    this.varIndex = _varIndex_DefaultValue_xjal();
  }

  /**
   * Numeric values go through Number.intValue(), so a Double 2.7 is stored as 2, a non-Number
   * value throws ClassCastException and null throws NullPointerException; destination accepts
   * null. When callOnChange is false the field is written without any hook, and unknown names are
   * handed to Agent.
   */
  public boolean setParameter( String name, Object value, boolean callOnChange )
  {
    switch( name )
    {
      case "number":
      {
        if( callOnChange ) { set_number( ( ( Number ) value ).intValue() ); }
        else { this.number = ( ( Number ) value ).intValue(); }
        return true;
      }
      case "amount":
      {
        if( callOnChange ) { set_amount( ( ( Number ) value ).intValue() ); }
        else { this.amount = ( ( Number ) value ).intValue(); }
        return true;
      }
      case "destination":
      {
        if( callOnChange ) { set_destination( ( Port<?, ?> ) value ); }
        else { this.destination = ( ( Port<?, ?> ) value ); }
        return true;
      }
      case "variantNumber":
      {
        if( callOnChange ) { set_variantNumber( ( ( Number ) value ).intValue() ); }
        else { this.variantNumber = ( ( Number ) value ).intValue(); }
        return true;
      }
      case "varIndex":
      {
        if( callOnChange ) { set_varIndex( ( ( Number ) value ).intValue() ); }
        else { this.varIndex = ( ( Number ) value ).intValue(); }
        return true;
      }
      default:
      {
        return super.setParameter( name, value, callOnChange );
      }
    }

  }

  /**
   * The int fields are boxed to Integer before the unchecked cast to T, so a caller that expects
   * another type fails where it uses the result, not here.
   */
  public <T> T getParameter( String name )
  {
    switch( name )
    {
      case "number":
      {
        return ( T ) ( Object ) this.number;
      }
      case "amount":
      {
        return ( T ) ( Object ) this.amount;
      }
      case "destination":
      {
        return ( T ) ( Object ) this.destination;
      }
      case "variantNumber":
      {
        return ( T ) ( Object ) this.variantNumber;
      }
      case "varIndex":
      {
        return ( T ) ( Object ) this.varIndex;
      }
      default:
      {
        return super.getParameter( name );
      }
    }

  }

  @AnyLogicInternalCodegenAPI
  private static String[] parameterNames;
  /**
   * The array is built on the first call and kept in a static field shared by every Order; it
   * holds Agent's names first, then these five in declaration order.
   */
  public String[] getParameterNames()
  {
    String[] local = parameterNames;
    if( local == null )
    {
      List<String> arrayList = new ArrayList<>( Arrays.asList( super.getParameterNames() ) );
      arrayList.add( "number" );
      arrayList.add( "amount" );
      arrayList.add( "destination" );
      arrayList.add( "variantNumber" );
      arrayList.add( "varIndex" );
      local = arrayList.toArray( new String[arrayList.size()] );
      parameterNames = local;
    }
    return local;
  }

  @AnyLogicInternalCodegenAPI
  private static Map<String, IElementDescriptor> elementDescriptors = createElementDescriptors( Order.class );
  @AnyLogicInternalCodegenAPI
  public Map<String, IElementDescriptor> getElementDesciptors()
  {
    return elementDescriptors;
  }

  @AnyLogicCustomProposalPriority(type=AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
  public static final Scale scale = new Scale( 10.0 );
  public Scale getScale()
  {
    return scale;
  }

  /**
   * Plain state rather than parameters, so these two do not appear in getParameterNames and are
   * reset to false and 0 by setupPlainVariablesOrder.
   */
  public boolean reservation;
  public int reservedAmount;
  @AnyLogicInternalCodegenAPI
  protected static final int _STATECHART_COUNT_xjal = 0;
  public String toString()
  {
    // Before a destination Port is assigned (its default is null) the origin reads null.
    return "Order [No."+( number )+", Amount "+( amount )+", VarNo. "+( variantNumber )+"] from "+( destination != null ? destination.getActiveObject().getFullName() : null );
  }

  /**
   * A 950 by 660 view area anchored at the origin of the agent's own space.
   */
  public ViewArea _origin_VA = new ViewArea( this, "[Origin]", 0.0, 0.0, 950.0, 660.0 );

  @AnyLogicInternalCodegenAPI
  protected static final int _SHAPE_NEXT_ID_xjal = 1;
  /**
   * Adds this class's area to the map when one is given and always counts it, so passing null just
   * returns the total number of areas including Agent's.
   */
  @AnyLogicInternalCodegenAPI
  public int getViewAreas( Map<String, ViewArea> output )
  {
    if( output != null )
    {
      output.put( "_origin_VA", _origin_VA );
    }
    return 1+super.getViewAreas( output );
  }

  @AnyLogicInternalCodegenAPI
  public boolean isPublicPresentationDefined() { return false; }

  public boolean isEmbeddedAgentPresentationVisible(Agent agent)
  {
    return super.isEmbeddedAgentPresentationVisible( agent );
  }

  @AnyLogicInternalCodegenAPI
  private void initializeLevel() {
    level.addAll(

    );
  }
  /**
   * Returns the array built from the level field below.
   */
  public Level[] getLevels()
  {
    return levels;
  }

  @AnyLogicInternalCodegenAPI
  private void createPersistentElementsBP0()
  {
  }

  @AnyLogicInternalCodegenAPI
  private void createPersistentElementsAP0()
  {
  }

  @AnyLogicInternalCodegenAPI
  private void createPersistentElementsBS0()
  {
  }

  // ---- Layers ----
  protected Level level = new Level( this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
  /**
   * Field initializers run in textual order, so level already exists when this array is filled;
   * swapping the two declarations would store null.
   */
  private Level[] levels = new Level[] {  level };

  protected ShapeTopLevelPresentationGroup presentation;
  @AnyLogicInternalCodegenAPI
  public ShapeTopLevelPresentationGroup getPresentationShape()
  {
    return presentation;
  }
  protected ShapeModelElementsGroup icon;
  @AnyLogicInternalCodegenAPI
  public ShapeModelElementsGroup getModelElementsShape()
  {
    return icon;
  }

  /**
   * The connections collection is created before instantiateBaseStructureThis, so setupReferences
   * runs on an agent whose link collection already exists.
   */
  public Order( Engine _engine, Agent _owner, AgentList<? extends Order> _population )
  {
    super( _engine, _owner, _population );
    createPersistentElementsBP0();
    this.connections = new LinkToAgentStandardImpl<Agent, Agent>( this, _connections_commonAnimationSettings_xjal );
    instantiateBaseStructureThis();
  }

  /**
   * References are set up again after each owner change.
   */
  @AnyLogicInternalCodegenAPI
  @Override
  public void onOwnerChanged_xjal()
  {
    super.onOwnerChanged_xjal();
    setupReferences();
  }

  @AnyLogicInternalCodegenAPI
  @Override
  public void instantiateBaseStructure_xjal()
  {
    super.instantiateBaseStructure_xjal();
    instantiateBaseStructureThis();
  }

  @AnyLogicInternalCodegenAPI
  private void instantiateBaseStructureThis()
  {
    setupReferences();
  }

  @AnyLogicInternalCodegenAPI
  private void setupReferences()
  {
  }

  /**
   * Unlike the engine constructor, this one skips instantiateBaseStructureThis, and the parameters
   * keep Java's defaults of 0 and null until they are set.
   */
  public Order()
  {
    createPersistentElementsBP0();
    this.connections = new LinkToAgentStandardImpl<Agent, Agent>( this, _connections_commonAnimationSettings_xjal );
  }

  /**
   * markParametersAreSet is called before the fields are assigned directly, so none of the
   * setters, hooks or onChange() run for these values.
   */
  public Order( int     _number, int     _amount, Port<?,?> _destination, int     _variantNumber, int     _varIndex )
  {
    createPersistentElementsBP0();
    this.connections = new LinkToAgentStandardImpl<Agent, Agent>( this, _connections_commonAnimationSettings_xjal );
    markParametersAreSet();
    this.number = _number;
    this.amount = _amount;
    this.destination = _destination;
    this.variantNumber = _variantNumber;
    this.varIndex = _varIndex;
  }

  /**
   * The level must be initialized before the presentation group is built on it;
   * setupInitialConditions_xjal runs only after the plain variables, presentation and icon exist.
   */
  @AnyLogicInternalCodegenAPI
  public void doCreate()
  {
    super.doCreate();
    setupPlainVariablesOrder();
    createPersistentElementsAP0();
    initializeLevel();
    level.initialize();

    presentation = new ShapeTopLevelPresentationGroup(this,true, 0.0, 0.0, 0.0, 0.0,level
      );

    // The icon's element descriptors are read as an element property under the key
    // "rennovik.Order.icon".
    icon = new ShapeModelElementsGroup(this,(ModelElementDescriptor[])getElementProperty( "rennovik.Order.icon","modelElementDescriptors"
      ));
    icon.setIconOffsets( 0.0, 0.0 );

    setupInitialConditions_xjal(Order.class);
    createPersistentElementsBS0();
  }

  @AnyLogicInternalCodegenAPI
  @Override
  public void doStart()
  {
    super.doStart();
  }

  /**
   * Lets the engine reset reservation and reservedAmount again without redoing the rest of
   * doCreate.
   */
  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal()
  {
    setupPlainVariablesOrder();
  }

  @AnyLogicInternalCodegenAPI
private void setupPlainVariablesOrder(){

    reservation = false;
    reservedAmount = 0;
  }

  /**
   * Static settings shared by every Order's connections: a solid black line of width 1 with no
   * arrow and no traversal animation.
   */
  @AnyLogicInternalCodegenAPI
  public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
    false,//traversing
    UtilitiesColor.black,//passive line color
    1.0,//line width
    LINE_STYLE_SOLID,//line style
    ARROW_NONE,//arrow type
    0.0//arrow size
  );
  public LinkToAgentCollection<Agent, Agent> connections;

  @AnyLogicInternalCodegenAPI
  private static final long serialVersionUID = -9184480680296210218L;

  public LinkToAgentCollection<? extends Agent,? extends Agent> getLinkToAgentStandard_xjal()
  {
    return connections;
  }

  /**
   * Connections are drawn only in the pass beneath agents, after whatever Agent draws.
   */
  @AnyLogicInternalCodegenAPI
  public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator linkToAgentAnimator)
  {
    super.drawLinksToAgents(underAgents, linkToAgentAnimator);

    if( underAgents )
    {
      linkToAgentAnimator.drawLink(this,connections,true,true);
    }
  }

  /**
   * Narrows Agent's population to a list of Orders; the cast assumes the population was created
   * for this class.
   */
  public AgentList<? extends Order> getPopulation()
  {
    return (AgentList<? extends Order>)super.getPopulation();
  }

  /**
   * Same narrowing for neighbours within the given distance.
   */
  public List<? extends Order> agentsInRange( double _distance )
  {
    return (List<? extends Order>)super.agentsInRange(_distance);
  }
}
