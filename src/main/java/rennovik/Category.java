/*
 * Category is a simulation agent with a name parameter, stock and demand counters, and a time
 * series of stock values. orderByCategory takes an order quantity and sends it as a message to
 * each product variant of the owning warehouse whose category matches this agent's name. The
 * warehouse and main references are read from the owner chain when the agent is built by the
 * engine and again whenever its owner changes. The remaining members expose the name parameter by
 * string key, set up presentation levels and shapes during creation, and draw connection links.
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
import com.anylogic.engine.Scale;
import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.analysis.DataUpdater_xjal;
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
import java.util.Objects;

@SuppressWarnings("all")
public class Category extends Agent
{
	/**
	 * Compared with each product variant's category in orderByCategory to pick the message
	 * recipients.
	 */
	public String name;
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	/**
	 * Sampled by stockData as the y value of each point.
	 */
	public int stock;
	public int demand;
	@AnyLogicInternalCodegenAPI
	public String _name_DefaultValue_xjal()
	{
		return null;
	}
	public void set_name(String name)
	{
		// This is a reference comparison, so a different String object with the same text still
		// counts as a change and fires both callbacks.
		if( name == this.name ) return;
		String oldValue = this.name;
		this.name = name;
		onChange_name_xjal(oldValue);
		onChange();
	}

	protected void onChange_name()
	{
		// Passes the current name as the old value, so the hook sees no change in value.
		onChange_name_xjal(name);
	}

	@AnyLogicInternalCodegenAPI protected void onChange_name_xjal(String oldValue)
	{
	}

	public void setParametersToDefaultValues()
	{
		super.setParametersToDefaultValues();
		name = _name_DefaultValue_xjal();
	}



	public boolean setParameter(String parameterName, Object value, boolean callOnChange)
	{
		// The hash picks a case cheaply, and the equals check below confirms the exact key,
		// because different strings can share a hash.
		switch(parameterName.hashCode())
		{
			case 3373707:

				if((parameterName.equals("name")))
				{
					// Only the callOnChange path goes through set_name and fires the change
					// callbacks; the else branch assigns silently.
					if( callOnChange )
					{
						set_name((String)value);
					}
					else
					{
						this.name = (String)value;
					}
					return true;
				}
				break;
		}
		// Keys this class does not declare, and hash matches that fail the equals check, are
		// handled by the superclass.
		return super.setParameter(parameterName, value, callOnChange);
	}

	@SuppressWarnings("unchecked")
	public <T> T getParameter(String parameterName)
	{
		switch(parameterName.hashCode())
		{
			case 3373707:

				if((parameterName.equals("name")))
				{
					return (T)name;
				}
				break;
		}
		return super.<T>getParameter(parameterName);
	}


	public String[] getParameterNames()
	{
		// The list is built on the first call from the superclass names plus "name" and stored in
		// a static field, so later calls from any instance reuse the same array.
		String[] localParameterNames = _parameterNames_xjal;
		if( localParameterNames == null )
		{
			List<String> paramNames = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			paramNames.add("name");
			_parameterNames_xjal = paramNames.toArray(new String[paramNames.size()]);
			localParameterNames = _parameterNames_xjal;
		}
		return localParameterNames;
	}


	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Category.class);
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}

	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);
	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;
	public Scale getScale()
	{
		return scale;
	}

	// sends the order quantity to every product variant of this category
	void orderByCategory(int categoryOrder) {
		// Needs the owner to be a Warehouse, because warehouse is read directly and stays null
		// otherwise. With name "Tools" and three variants, two of them in category "Tools", two
		// messages each carry categoryOrder.
		for (ProductVariant pv : warehouse.productVariants) {
			// Objects.equals also matches when both the category and name are null.
			if (Objects.equals(pv.category, name)) send(categoryOrder, pv);
		}
	}

	/**
	 * Keeps up to 1000 points, each pairing the model time with the current stock.
	 */
	public DataSet stockData = new DataSet(1000, new DataUpdater_xjal () {
		double _lastUpdateX = Double.NaN;
		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -9175334991795616208L;

		public void update (DataSet data) {
			// _lastUpdateX starts as NaN, which never equals a time, so the first update always
			// adds a point. Two updates at time 5.0 add only one point.
			if (time() == _lastUpdateX) return;
			data.add(time(), _stockData_YValue());
			_lastUpdateX = time();
		}

		public double getDataXValue () {
			return time() ;
		}
	} );
	@AnyLogicInternalCodegenAPI
	private double _stockData_YValue() {
		return stock;
	}
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 950.0, 660.0);
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 1;
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> output) {
		if(output != null) {
			output.put("_origin_VA", _origin_VA);
		}
		// Reports this class's one view area plus any the superclass adds to the same map.
		return 1 + super.getViewAreas(output);
	}
	@AnyLogicInternalCodegenAPI
	public  boolean isPublicPresentationDefined() {
		return false;
	}
	@AnyLogicInternalCodegenAPI
	public  boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		level.addAll(
				);
	}
	public Level[] getLevels(){
		return levels;
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}
	/**
	 * This is the only level, and doCreate wraps it into the top-level presentation group.
	 */
	protected Level level = new Level(this, "level", Category.SHAPE_DRAW_2D3D, 0.0, true, true);
	private Level[] levels = new Level[]{ level };
	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Warehouse warehouse;
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	public Category(Engine engine, Agent owner, AgentList<? extends Category> ownerPopulation) {
		// The engine constructor is the only one that resolves warehouse and main immediately,
		// through instantiateBaseStructureThis_xjal.
		super(engine, owner, ownerPopulation);
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		// The references are read again from the new owner, so they become null if the new owner
		// is not a Warehouse.
		setupReferences_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void instantiateBaseStructure_xjal() {
		super.instantiateBaseStructure_xjal();
		instantiateBaseStructureThis_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void instantiateBaseStructureThis_xjal() {
		setupReferences_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupReferences_xjal() {
		warehouse = get_Warehouse();
		main = get_Main();
	}
	/**
	 * This constructor does not set up references, so warehouse and main stay null until
	 * onOwnerChanged_xjal or instantiateBaseStructure_xjal runs.
	 */
	public Category() {
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
	}
	public Category(String name) {
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
		// The name is assigned directly after the parameters are marked as set, so no change
		// callbacks fire here.
		markParametersAreSet();
		this.name = name;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate()
	{
		super.doCreate();
		// Plain variables are set up before the level is initialized and wrapped into
		// presentation, and initial conditions are applied only after the shapes exist.
		setupPlainVariables_Category_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{ level });
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("rennovik.Category.icon", "modelElementDescriptors"));
		icon.setIconOffsets(0.0,0.0);
		setupInitialConditions_xjal(Category.class);
		_createPersistentElementsBS0_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart()
	{
		super.doStart();
	}
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Category_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Category_xjal() {
	}
	public Warehouse get_Warehouse() {
		// Returns null for any owner that is not a Warehouse, including a missing owner.
		Agent owner = getOwner();
		if(owner instanceof Warehouse) {
			return (Warehouse)owner;
		} else {
			return null;
		}
	}
	public Main get_Main() {
		// The main reference is reached only through a Warehouse owner. If either link in the
		// chain is missing, the result is null.
		Warehouse ownerAccessor = get_Warehouse();
		if(ownerAccessor != null) {
			Main owner = ownerAccessor.get_Main();
			if(owner != null) {
				return owner;
			}
		}
		return null;
	}
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(
			false, 
			UtilitiesColor.black, 
			1.0, 
			LINE_STYLE_SOLID, 
			ARROW_NONE, 
			0.0
			);
	public LinkToAgentCollection<Agent, Agent> connections;
	@AnyLogicInternalCodegenAPI 
	private static final long serialVersionUID = -9175334986694601872L;
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { return connections; }
  @AnyLogicInternalCodegenAPI 
  @Override
  public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) { 
  	super.drawLinksToAgents(underAgents, animator);
  	// Connections are drawn only during the pass beneath the agents, so they appear under the
  	// agent shapes.
  	if(underAgents) {
			animator.drawLink(this, connections, true, true);
  	}
  }
	@Override
	public AgentList<? extends rennovik.Category> getPopulation() {
		// This narrows the superclass result to Category elements without copying or checking it.
		return (AgentList<? extends rennovik.Category>)super.getPopulation();
	}
	@Override
	public List<? extends rennovik.Category> agentsInRange( double distance) {
		return (List<? extends rennovik.Category>)super.agentsInRange(distance);
	}
}
