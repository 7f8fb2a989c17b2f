/*
 * Defines a simulation agent that carries six parameters for one shipment: a number, an amount,
 * two variant values, an origin string and a partial-delivery flag. It plugs these parameters into
 * the AnyLogic engine's by-name parameter access. Each parameter has a public field, a default
 * supplier used by setParametersToDefaultValues, and a setter that skips equal values and
 * otherwise fires a per-field hook and then onChange(). setParameter, getParameter and
 * getParameterNames reach the same six fields by name. The constructors only set up the link
 * collection; doCreate later builds the drawing level, the presentation group and the icon, in
 * that order.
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

public class Shipment extends Agent
{
	public int number;
	@AnyLogicInternalCodegenAPI
	public int _number_DefaultValue_xjal() { return 0; }
	/**
	 * Returns early on an unchanged value, so neither hook runs. Otherwise the field is written
	 * first and the hook gets the previous value, so the hook can compare it with this.number.
	 */
	public void set_number(int number) {
		if (number == this.number) {
			return;
		}
	
		int _oldValue_xjal = this.number;
		this.number = number;
		onChange_number_xjal(_oldValue_xjal);
		onChange();
	}
	/**
	 * Passes the current value as the hook's argument, so inside the hook the argument equals
	 * this.number and does not hold a previous value.
	 */
	protected void onChange_number() {
		onChange_number_xjal(number);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_number_xjal(int oldValue) { }
	public int amount;
	@AnyLogicInternalCodegenAPI
	public int _amount_DefaultValue_xjal() { return 0; }
	public void set_amount(int amount) {
		if (amount == this.amount) {
			return;
		}
	
		int _oldValue_xjal = this.amount;
		this.amount = amount;
		onChange_amount_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_amount() {
		onChange_amount_xjal(amount);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_amount_xjal(int oldValue) { }
	public int variantNumber;
	@AnyLogicInternalCodegenAPI
	public int _variantNumber_DefaultValue_xjal() { return 0; }
	public void set_variantNumber(int variantNumber) {
		if (variantNumber == this.variantNumber) {
			return;
		}
	
		int _oldValue_xjal = this.variantNumber;
		this.variantNumber = variantNumber;
		onChange_variantNumber_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_variantNumber() {
		onChange_variantNumber_xjal(variantNumber);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_variantNumber_xjal(int oldValue) { }
	public int variantIndex;
	@AnyLogicInternalCodegenAPI
	public int _variantIndex_DefaultValue_xjal() { return 0; }
	public void set_variantIndex(int variantIndex) {
		if (variantIndex == this.variantIndex) {
			return;
		}
	
		int _oldValue_xjal = this.variantIndex;
		this.variantIndex = variantIndex;
		onChange_variantIndex_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_variantIndex() {
		onChange_variantIndex_xjal(variantIndex);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_variantIndex_xjal(int oldValue) { }
	public String origin;
	@AnyLogicInternalCodegenAPI
	public String _origin_DefaultValue_xjal() { return null; }
	/**
	 * Same pattern as set_number, but the early-exit test uses ==, which for String compares
	 * references, not contents.
	 */
	public void set_origin(String origin) {
		if (origin == this.origin) {
			return;
		}
	
		String _oldValue_xjal = this.origin;
		this.origin = origin;
		onChange_origin_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_origin() {
		onChange_origin_xjal(origin);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_origin_xjal(String oldValue) { }
	public boolean partialDelivery;
	@AnyLogicInternalCodegenAPI
	public boolean _partialDelivery_DefaultValue_xjal() { return false; }
	public void set_partialDelivery(boolean partialDelivery) {
		if (partialDelivery == this.partialDelivery) {
			return;
		}
	
		boolean _oldValue_xjal = this.partialDelivery;
		this.partialDelivery = partialDelivery;
		onChange_partialDelivery_xjal(_oldValue_xjal);
		onChange();
	}
	protected void onChange_partialDelivery() {
		onChange_partialDelivery_xjal(partialDelivery);
	}
	@AnyLogicInternalCodegenAPI
	protected void onChange_partialDelivery_xjal(boolean oldValue) { }
	/**
	 * Superclass defaults are applied first. Each of the six fields is then written straight from
	 * its default supplier, not through the setters, so no change hooks or onChange() run.
	 */
	@Override
	 public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		number = _number_DefaultValue_xjal();
		amount = _amount_DefaultValue_xjal();
		variantNumber = _variantNumber_DefaultValue_xjal();
		variantIndex = _variantIndex_DefaultValue_xjal();
		origin = _origin_DefaultValue_xjal();
		partialDelivery = _partialDelivery_DefaultValue_xjal();
	}
	
	/**
	 * Dispatches on String.hashCode and then confirms with equals, because different strings can
	 * share a hash. A name not listed here, or a hash match that fails equals, breaks out to the
	 * superclass. When _callOnChange_xjal is true the setter runs (and skips equal values);
	 * otherwise the field is written silently. Returns true once a name here is handled.
	 */
	@Override
	 public boolean setParameter(final String _name_xjal, final Object _value_xjal, final boolean _callOnChange_xjal) {
		switch (_name_xjal.hashCode()) {
		case -1413853096:
			if (!_name_xjal.equals("amount")) break;
			if (_callOnChange_xjal) {
				// Accepts any Number and narrows it with intValue, so a Double 3.7 stores 3. A
				// value that is not a Number throws ClassCastException.
				set_amount(((Number) _value_xjal).intValue());
			} else {
				amount = ((Number) _value_xjal).intValue();
			}
			return true;
		case -1351901138:
			if (!_name_xjal.equals("variantNumber")) break;
			if (_callOnChange_xjal) {
				set_variantNumber(((Number) _value_xjal).intValue());
			} else {
				variantNumber = ((Number) _value_xjal).intValue();
			}
			return true;
		case -1034364087:
			if (!_name_xjal.equals("number")) break;
			if (_callOnChange_xjal) {
				set_number(((Number) _value_xjal).intValue());
			} else {
				number = ((Number) _value_xjal).intValue();
			}
			return true;
		case -1008619738:
			if (!_name_xjal.equals("origin")) break;
			if (_callOnChange_xjal) {
				set_origin((String) _value_xjal);
			} else {
				origin = (String) _value_xjal;
			}
			return true;
		case -78694251:
			if (!_name_xjal.equals("partialDelivery")) break;
			if (_callOnChange_xjal) {
				// Cast to Boolean and then unboxed, so a null value throws NullPointerException.
				set_partialDelivery((Boolean) _value_xjal);
			} else {
				partialDelivery = (Boolean) _value_xjal;
			}
			return true;
		case 1891218253:
			if (!_name_xjal.equals("variantIndex")) break;
			if (_callOnChange_xjal) {
				set_variantIndex(((Number) _value_xjal).intValue());
			} else {
				variantIndex = ((Number) _value_xjal).intValue();
			}
			return true;
		}
		return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
	}
	
	/**
	 * Uses the same hash-then-equals lookup. int and boolean fields are autoboxed to Integer or
	 * Boolean. The unchecked cast to T fails only at the caller when T does not match, for example
	 * when a String is requested for "amount".
	 */
	@SuppressWarnings("unchecked")
	@Override
	 public <T> T getParameter(final String _name_xjal) {
		Object _result_xjal;
		switch (_name_xjal.hashCode()) {
		case -1413853096:
			if (!_name_xjal.equals("amount")) break;
			_result_xjal = amount;
			return (T) _result_xjal;
		case -1351901138:
			if (!_name_xjal.equals("variantNumber")) break;
			_result_xjal = variantNumber;
			return (T) _result_xjal;
		case -1034364087:
			if (!_name_xjal.equals("number")) break;
			_result_xjal = number;
			return (T) _result_xjal;
		case -1008619738:
			if (!_name_xjal.equals("origin")) break;
			_result_xjal = origin;
			return (T) _result_xjal;
		case -78694251:
			if (!_name_xjal.equals("partialDelivery")) break;
			_result_xjal = partialDelivery;
			return (T) _result_xjal;
		case 1891218253:
			if (!_name_xjal.equals("variantIndex")) break;
			_result_xjal = variantIndex;
			return (T) _result_xjal;
		}
		_result_xjal = super.getParameter(_name_xjal);
		return (T) _result_xjal;
	}
	
	/**
	 * Filled on the first call and then shared by every Shipment: the superclass names followed by
	 * the six names here.
	 */
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;
	@Override
	 public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if (result == null) {
			// Copies into an ArrayList because Arrays.asList returns a fixed-size list that
			// rejects add.
			List<String> list = new ArrayList<String>(Arrays.asList(super.getParameterNames()));
			list.add("number");
			list.add("amount");
			list.add("variantNumber");
			list.add("variantIndex");
			list.add("origin");
			list.add("partialDelivery");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(rennovik.Shipment.class);
	@AnyLogicInternalCodegenAPI
	@Override
	public Map<String, IElementDescriptor> getElementDesciptors() { return elementDesciptors_xjal; }
	/**
	 * Static, so every Shipment returns this same Scale from getScale.
	 */
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final com.anylogic.engine.Scale scale = new com.anylogic.engine.Scale(10);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 0;

	@Override
	public com.anylogic.engine.Scale getScale() {
		return scale;
	}

	/**
	 * Leaves out variantIndex. For example, number 5, amount 20, variantNumber 3, origin "A" and
	 * no partial delivery give "Shipment[No. 5, Amount 20, VarNo 3, from A, Partial Delivery
	 * false]"; a null origin prints as "null".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Shipment[");
		sb.append("No. ");
		sb.append(this.number);
		sb.append(", Amount ");
		sb.append(this.amount);
		sb.append(", VarNo ");
		sb.append(this.variantNumber);
		sb.append(", from ");
		sb.append(this.origin);
		sb.append(", Partial Delivery ");
		sb.append(this.partialDelivery);
		sb.append("]");
		return sb.toString();
	}
   	
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0D, 0.0D, 950.0D, 660.0D);
	
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 1;

	/**
	 * Adds this agent's single view area under its field name when a map is given, and returns the
	 * count including the superclass's. Passing null therefore only counts the areas.
	 */
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		if (_output != null) {
			_output.put("_origin_VA", this._origin_VA);
		}
		return 1 + super.getViewAreas(_output);
	}
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() { return false; }
	@Override
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(final Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		// Adds no elements, so the level stays empty apart from what the superclass supplies.
		level.addAll(new LevelElement[0]);
	}
	public Level[] getLevels() {
		return this.levels;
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
     * Field initializers run before any constructor body. levels wraps this single level, so
     * getLevels returns a one-element array.
     */
    protected Level level = new Level(this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
    private Level[] levels = { level };
    
    protected com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup presentation;
    protected com.anylogic.engine.presentation.ShapeModelElementsGroup icon;
    
    @AnyLogicInternalCodegenAPI
    public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() { return this.presentation; }
    @AnyLogicInternalCodegenAPI
    public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape() { return this.icon; }
		    
	/**
	 * Engine-facing constructor. After the superclass records owner and population, it builds the
	 * connections collection with the shared animation settings and then runs this class's
	 * base-structure setup.
	 */
	public Shipment(Engine engine, Agent owner, AgentList<? extends rennovik.Shipment> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
		instantiateBaseStructureThis_xjal();
	}
	/**
	 * Re-runs reference setup after the owner changes; setupReferences_xjal is empty here.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void onOwnerChanged_xjal() {
		super.onOwnerChanged_xjal();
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
	}
	/**
	 * This constructor and the parameter constructor do not run the base-structure setup that the
	 * engine constructor performs.
	 */
	public Shipment() {
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
	}
	public Shipment(
		int number,
		int amount,
		int variantNumber,
		int variantIndex,
		String origin,
		boolean partialDelivery
	) {
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<Agent, Agent>(this, _connections_commonAnimationSettings_xjal);
		// Flags the parameters as set before the six fields are assigned directly. The assignments
		// bypass the set_ methods, so no change hooks run during construction.
		markParametersAreSet();
		
		this.number = number;
		this.amount = amount;
		this.variantNumber = variantNumber;
		this.variantIndex = variantIndex;
		this.origin = origin;
		this.partialDelivery = partialDelivery;
	}
	/**
	 * Order matters here. The level is initialized before the top-level presentation group wraps
	 * it, and the icon looks up its descriptors under the key "rennovik.Shipment.icon". Initial
	 * conditions are applied only after these shapes exist.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_Shipment_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		this.presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0d, 0.0d, 0.0d, 0.0d, new Object[]{level});
		icon = new ShapeModelElementsGroup(this,
			(ModelElementDescriptor[]) getElementProperty("rennovik.Shipment.icon", "modelElementDescriptors"), new Object[0]);
		icon.setIconOffsets(
			0.0d,
			0.0d
		);
		setupInitialConditions_xjal(rennovik.Shipment.class);
		_createPersistentElementsBS0_xjal();
	}
	@Override
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
	}
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_Shipment_xjal();
	}
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_Shipment_xjal() {
	}
	
	/**
	 * Static, so all Shipment connections share one settings object: black, width 1.0, solid line,
	 * no arrow.
	 */
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, 
		UtilitiesColor.black,    1.0,    LINE_STYLE_SOLID,    ARROW_NONE,    0.0);
	public LinkToAgentCollection<Agent, Agent> connections;
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() { return this.connections; }
	
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6329233710506691670L;

	/**
	 * Draws this agent's connections only in the pass beneath agents, after whatever the
	 * superclass draws.
	 */
	@Override
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(final boolean _underAgents_xjal, final LinkToAgentAnimator _animator_xjal) {
		super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
		if (_underAgents_xjal) {
			_animator_xjal.drawLink(this, this.connections, true, true);
		}
	}
	
	/**
	 * Narrows the superclass result to a population of Shipments with an unchecked cast.
	 */
	@Override
	public AgentList<? extends rennovik.Shipment> getPopulation() {
		return (AgentList<rennovik.Shipment>) super.getPopulation();
	}
	
	@Override
	public List<? extends rennovik.Shipment> agentsInRange(double distance) {
		return (List<? extends rennovik.Shipment>) super.agentsInRange(distance);
	}

}
