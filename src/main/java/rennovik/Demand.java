/*
 * Defines a simulation agent holding four numeric parameters (number, amount, timestamp,
 * variantNumber), plus the engine hooks that read, write, reset and display them. Writes go
 * through set_ methods: each ignores an unchanged value, stores the new one, calls that
 * parameter's change hook with the old value, then calls the agent-wide onChange. The name-based
 * setParameter and getParameter map string keys to these fields and pass unknown names to Agent.
 * Constructors create the connections collection, and doCreate builds the single presentation
 * level, the top-level group and the icon.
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
import com.anylogic.engine.Scale;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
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

public class Demand extends Agent
{
	/**
	 * Simple integer parameter.
	 * 
	 * @anylogic
	 */
	public int number;

	/**
	 * Simple integer parameter.
	 * 
	 * @anylogic
	 */
	public int amount;

	/**
	 * Simple real parameter.
	 * 
	 * @anylogic
	 */
	public double timestamp;

	/**
	 * Simple integer parameter.
	 * 
	 * @anylogic
	 */
	public int variantNumber;

	/**
	 * Static cache shared by all Demand instances, filled on the first getParameterNames call and
	 * reused after that.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] parameterNames;

	@AnyLogicInternalCodegenAPI
	public int _number_DefaultValue_xjal() { return 0; }

	/**
	 * If the value is equal to the stored one, nothing fires; for example, with number 3,
	 * set_number(5) stores 5, passes 3 to the hook, then calls onChange.
	 */
	public void set_number(int value) {
		if (value == number) return;
		int oldValue = number;
		number = value;
		onChange_number_xjal(oldValue);
		onChange();
	}

	/**
	 * Re-fires the hook with the current value in the old-value slot, so a handler comparing old
	 * with current sees no difference.
	 */
	protected void onChange_number() {
		onChange_number_xjal(number);
	}

	/**
	 * The hook body is empty, so a real change only results in the agent-wide onChange call.
	 */
	@AnyLogicInternalCodegenAPI
	protected void onChange_number_xjal(int oldValue) {
	}


	@AnyLogicInternalCodegenAPI
	public int _amount_DefaultValue_xjal() { return 0; }

	public void set_amount(int value) {
		if (value == amount) return;
		int oldValue = amount;
		amount = value;
		onChange_amount_xjal(oldValue);
		onChange();
	}

	protected void onChange_amount() {
		onChange_amount_xjal(amount);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_amount_xjal(int oldValue) {
	}


	@AnyLogicInternalCodegenAPI
	public double _timestamp_DefaultValue_xjal() { return 0; }

	public void set_timestamp(double value) {
		// Because == is used, a NaN value never equals the stored one, so each set with NaN runs
		// both hooks, while -0.0 over 0.0 counts as equal and is skipped.
		if (value == timestamp) return;
		double oldValue = timestamp;
		timestamp = value;
		onChange_timestamp_xjal(oldValue);
		onChange();
	}

	protected void onChange_timestamp() {
		onChange_timestamp_xjal(timestamp);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_timestamp_xjal(double oldValue) {
	}


	@AnyLogicInternalCodegenAPI
	public int _variantNumber_DefaultValue_xjal() { return 0; }

	public void set_variantNumber(int value) {
		if (value == variantNumber) return;
		int oldValue = variantNumber;
		variantNumber = value;
		onChange_variantNumber_xjal(oldValue);
		onChange();
	}

	protected void onChange_variantNumber() {
		onChange_variantNumber_xjal(variantNumber);
	}

	@AnyLogicInternalCodegenAPI
	protected void onChange_variantNumber_xjal(int oldValue) {
	}


	@Override
	public void setParametersToDefaultValues() {
		// Agent's defaults are set first; afterwards every Demand parameter resets to zero from
		// its default method.
		super.setParametersToDefaultValues();
		number = _number_DefaultValue_xjal();
		amount = _amount_DefaultValue_xjal();
		timestamp = _timestamp_DefaultValue_xjal();
		variantNumber = _variantNumber_DefaultValue_xjal();
	}

	@Override
	public boolean setParameter(String parameterName, Object value, boolean callOnChange) {
		// When callOnChange is true, the setter runs, so change handlers fire if the value differs.
		// Otherwise the field is assigned directly and no handler runs. A value that is not a
		// Number throws ClassCastException, and null throws NullPointerException.
		switch (parameterName) {
		case "number":
			if (callOnChange) {
				set_number(((Number) value).intValue());
			} else {
				// intValue truncates, so passing 2.9 stores 2; the same applies to amount and
				// variantNumber.
				number = ((Number) value).intValue();
			}
			return true;
		case "amount":
			if (callOnChange) {
				set_amount(((Number) value).intValue());
			} else {
				amount = ((Number) value).intValue();
			}
			return true;
		case "timestamp":
			if (callOnChange) {
				set_timestamp(((Number) value).doubleValue());
			} else {
				timestamp = ((Number) value).doubleValue();
			}
			return true;
		case "variantNumber":
			if (callOnChange) {
				set_variantNumber(((Number) value).intValue());
			} else {
				variantNumber = ((Number) value).intValue();
			}
			return true;
		}
		// Unknown names fall through to Agent, whose result is returned unchanged.
		return super.setParameter(parameterName, value, callOnChange);
	}

	// region param getter

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getParameter(String parameterName) {
		// Values are boxed as Integer or Double; the cast to T is unchecked, so a caller expecting
		// the wrong type gets a ClassCastException at its own assignment.
		switch (parameterName) {
		case "number":
			return (T) (Integer) number;
		case "amount":
			return (T) (Integer) amount;
		case "timestamp":
			return (T) (Double) timestamp;
		case "variantNumber":
			return (T) (Integer) variantNumber;
		}
		return super.getParameter(parameterName);
	}

	@Override
	public String[] getParameterNames() {
		// Built once: Agent's names come first, then these four in declaration order, and the same
		// array is returned on later calls.
		if (parameterNames == null) {
			List<String> names = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			names.add("number");
			names.add("amount");
			names.add("timestamp");
			names.add("variantNumber");
			parameterNames = names.toArray(new String[names.size()]);
		}
		return parameterNames;
	}

	// endregion param getter

	// region generated element descriptors
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Demand.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	// endregion generated element descriptors

	// region scale
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10);
	/**
	 * Returns the static scale, so every Demand shares one scale object.
	 */
	public Scale getScale() { return scale; }

	// endregion scale

	@AnyLogicInternalCodegenAPI
	protected static final int STATECHART_COUNT = 0;

	public String toString() {

		// With number 7, amount 3 and variantNumber 2, this yields "Demand [No. 7, Amount 3,
		// VarNo. 2] @" followed by the timestamp formatted by Utilities.format.
		return "Demand [No. " +number+", Amount " +amount+", VarNo. " +variantNumber +"]" + " @" + Utilities.format(timestamp);
	}
	/**
	 * View area anchored at the origin, spanning 950 by 660.
	 */
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 950.0, 660.0);

	@AnyLogicInternalCodegenAPI
	protected static final int SHAPE_NEXT_ID = 1;

	@Override
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> areas) {
		// A null map is allowed; then only the returned number is computed and nothing is stored.
		if (areas != null) {
			areas.put("_origin_VA", _origin_VA);
		}
		// The result adds SHAPE_NEXT_ID to whatever the base class returns for the same map.
		return SHAPE_NEXT_ID + super.getViewAreas(areas);
	}

	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return false;
	}
	@AnyLogicInternalCodegenAPI
	@Override
	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return super.isEmbeddedAgentPresentationVisible(agent);
	}
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// An empty element array is passed, so the level starts with no shapes.
		level.addAll(
			new LevelElement[0]
			);
	}
	public Level[] getLevels() {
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
	 * Created as a field initializer, so it exists before doCreate calls _initialize_level_xjal
	 * and initialize on it; levels wraps this one level for getLevels.
	 */
	protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	private Level[] levels = {level};

	protected ShapeTopLevelPresentationGroup presentation;
	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()	{
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	/**
	 * Only this constructor calls instantiateBaseStructureThis_xjal; the other two create
	 * connections but leave reference setup to later engine calls such as onOwnerChanged_xjal or
	 * instantiateBaseStructure_xjal.
	 */
	public Demand(Engine __engine, Agent __parent, AgentList<? extends Demand> __list) {
		super(__engine, __parent, __list);

			_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
		setupReferences_xjal();
	}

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
	}

	public Demand() {
		super();

			_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
	}

	public Demand(int number, int amount, double timestamp, int variantNumber) {
		super();

			_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl(this, _connections_commonAnimationSettings_xjal);
		// Fields are assigned directly after being marked as set, so no change hooks or onChange
		// fire during construction.
		markParametersAreSet();
		this.number = number;
		this.amount = amount;
		this.timestamp = timestamp;
		this.variantNumber = variantNumber;
	}
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();

		setupPlainVariables_Demand_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		// The level is filled before it is initialized, and initialized before the presentation
		// group wraps it.
		level.initialize();
		presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0, 0.0, 0.0, 0.0, new Object[] {
			level
			});
		// Icon descriptors are read from the element property keyed "rennovik.Demand.icon"; the
		// group gets no extra shapes.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("rennovik.Demand.icon", "modelElementDescriptors"), new Object[]{});
		icon.setIconOffsets(0.0, 0.0);
		// Initial conditions are applied only after presentation and icon exist.
		setupInitialConditions_xjal(Demand.class);
		_createPersistentElementsBS0_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}

	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Demand_xjal();
	}

	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Demand_xjal() {
	}

	/**
	 * One static settings object is shared by every Demand's connections: black, width 1.0, solid
	 * line, no arrow.
	 */
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0, LINE_STYLE_SOLID, ARROW_NONE, 0.0);
	public LinkToAgentCollection<Agent, Agent> connections;

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean _underAgents, LinkToAgentAnimator _drawer) {
		super.drawLinksToAgents(_underAgents, _drawer);
		// Links are drawn only in the pass beneath agents, so they appear under agent shapes; the
		// other pass draws only the base class's links.
		if (_underAgents) {
			_drawer.drawLink(this, connections, true, true);
		}
	}
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 579279701982865625L;
	@Override
	public AgentList<? extends Demand> getPopulation() {
		// The base population is cast to a Demand-typed list without a runtime check;
		// agentsInRange below uses the same kind of cast.
		return (AgentList<? extends Demand>) super.getPopulation();
	}

	@Override
	public List<? extends Demand> agentsInRange(double range) {
		return (List<? extends Demand>) super.agentsInRange(range);
	}
}
