/*
 * Models one product variant as a simulation agent whose statechart first seeds its stock and then
 * turns incoming category order quantities into replenishment orders. On start the statechart
 * enters Initialization; once stockVariant is true, transition1 derives s and S from
 * AvgWeeklyDemand and percentages on Main, draws a starting stock between them, adds it to the
 * matching warehouse category and moves to reorderingStock. There, each Integer message arriving
 * through onReceive is scaled by ratio_category, added to expectedStock and ordered through the
 * warehouse, and the transition re-arms. The pool, warehouse and main references come from the
 * owner and must be set before either transition fires.
 */
package rennovik;

import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicCustomSerialization;
import com.anylogic.engine.AnyLogicCustomSerializationMode;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IStatechartState;
import com.anylogic.engine.LinkToAgentAnimationSettings;
import com.anylogic.engine.LinkToAgentAnimationSettingsImpl;
import com.anylogic.engine.LinkToAgentCollection;
import com.anylogic.engine.LinkToAgentStandardImpl;
import com.anylogic.engine.Scale;
import com.anylogic.engine.Statechart;
import com.anylogic.engine.Transition;
import com.anylogic.engine.TransitionCondition;
import com.anylogic.engine.TransitionMessage;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.anylogic.engine.presentation.ViewArea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ProductVariant extends Agent {
	public int variantNumber;

	public String category;
	/**
	 * Lower level; any value given as a parameter is overwritten when transition1 fires, which
	 * recomputes it from AvgWeeklyDemand.
	 */
	public int s;
	/**
	 * Upper level; recomputed by transition1 together with s, and kept above s whenever it is
	 * positive.
	 */
	public int S;
	/**
	 * Guard of transition1: while false the statechart stays in Initialization and no stock is
	 * seeded.
	 */
	public boolean stockVariant;
	public int varIndex;
	public int initStock;
	public String poolSite;

	public double AvgWeeklyDemand;
	public double ratio_category;
	/**
	 * Running total of ordered quantities; the message transition only ever adds to it here.
	 */
	public int expectedStock;

	/**
	 * Set once, by transition1, to a whole number drawn between s and S inclusive.
	 */
	public int stock;
	public int reservedStock;
	@AnyLogicInternalCodegenAPI
	private static String[] _parameterNames_xjal;

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(ProductVariant.class);

	
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final Scale scale = new Scale(10.0D);

	@AnyLogicInternalCodegenAPI
	protected static final int _STATECHART_COUNT_xjal = 1;
	/**
	 * Only two flat states; neither contains the other, so both sit directly in the statechart.
	 */
	public enum statechart_state implements IStatechartState<ProductVariant, statechart_state> {
		Initialization,
		reorderingStock;
		
		@AnyLogicInternalCodegenAPI
		private Collection<statechart_state> _simpleStatesDeep_xjal;
		
		@AnyLogicInternalCodegenAPI
		private Set<statechart_state> _fullState_xjal;
		
		@AnyLogicInternalCodegenAPI
		private Set<statechart_state> _statesInside_xjal;
		
		/**
		 * Each getter below computes its set on first call and caches it in the enum constant, so
		 * later calls return the same collection.
		 */
		@AnyLogicInternalCodegenAPI
		public Collection<statechart_state> getSimpleStatesDeep() {
			Collection<statechart_state> result = _simpleStatesDeep_xjal;
			if(result == null) {
				_simpleStatesDeep_xjal = result = calculateAllSimpleStatesDeep();
			}
			return result;
		}
		
		public Set<statechart_state> getFullState() {
			Set<statechart_state> result = _fullState_xjal;
			if(result == null) {
				_fullState_xjal = result = calculateFullState();
			}
			return result;
		}
		
		@AnyLogicInternalCodegenAPI
		public Set<statechart_state> getStatesInside() {
			Set<statechart_state> result = _statesInside_xjal;
			if(result == null) {
				_statesInside_xjal = result = calculateStatesInside();
			}
			return result;
		}
		
		@AnyLogicInternalCodegenAPI
		public Statechart<statechart_state> getStatechart(ProductVariant _a) {
			return _a.statechart;
		}
	}	
	/**
	 * One statechart, numbered 0 by getIdOf; it is started in doStart, fed messages by onReceive
	 * and re-checked by onChange.
	 */
	public Statechart<statechart_state> statechart = new Statechart<>(this, (short) _STATECHART_COUNT_xjal);
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final statechart_state Initialization = statechart_state.Initialization;
	@AnyLogicCustomProposalPriority(type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT)
	public static final statechart_state reorderingStock = statechart_state.reorderingStock;
	/**
	 * Condition transition out of Initialization; its guard is testConditionOf and its action is
	 * the first executeActionOf overload.
	 */
	public TransitionCondition transition1 = new TransitionCondition(this);
	/**
	 * Message transition that loops on reorderingStock; it accepts only Integer messages.
	 */
	public TransitionMessage transition = new TransitionMessage(this);
	
	public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0, 0, 950, 660);
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 1;
	protected Level level = new Level (this, "level", SHAPE_DRAW_2D3D, 0.0, true, true);
	private Level[] levels = new Level[]{level};	
	protected com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup presentation;
	protected com.anylogic.engine.presentation.ShapeModelElementsGroup icon;

	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Pool pool;
	
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Warehouse warehouse;
	
	@AnyLogicCustomSerialization(AnyLogicCustomSerializationMode.REFERENCE)
	public transient Main main;
	@AnyLogicInternalCodegenAPI
	public static LinkToAgentAnimationSettings _connections_commonAnimationSettings_xjal = new LinkToAgentAnimationSettingsImpl(false, UtilitiesColor.black, 1.0D, LINE_STYLE_SOLID, ARROW_NONE, 0.0D);
	public LinkToAgentCollection<Agent, Agent> connections;
	
	@AnyLogicInternalCodegenAPI
	public int _variantNumber_DefaultValue_xjal() {
		return 0;
	}
	
	/**
	 * Unchanged values return early, so the hook and onChange run only on a real change; onChange
	 * also makes the statechart re-check its condition transition. The same pattern repeats for
	 * every parameter below.
	 */
	public void set_variantNumber(int variantNumber) {
		if(variantNumber == this.variantNumber)
			return;
		int _oldValue_xjal = this.variantNumber;
		this.variantNumber = variantNumber;
		onChange_variantNumber_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	/**
	 * Passes the current value as the old one, so the hook sees no difference between old and new.
	 */
	protected void onChange_variantNumber() {
		onChange_variantNumber_xjal(variantNumber);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_variantNumber_xjal(int oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public String _category_DefaultValue_xjal() {
		return null;
	}
	
	public void set_category(String category) {
		// Strings are compared by reference here, so an equal string held in a different object
		// still counts as a change and triggers onChange.
		if(category == this.category)
			return;
		String _oldValue_xjal = this.category;
		this.category = category;
		onChange_category_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_category() {
		onChange_category_xjal(category);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_category_xjal(String oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public int _s_DefaultValue_xjal() {
		return 0;
	}
	
	public void set_s(int s) {
		if(s == this.s)
			return;
		int _oldValue_xjal = this.s;
		this.s = s;
		onChange_s_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_s() {
		onChange_s_xjal(s);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_s_xjal(int oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public int _S_DefaultValue_xjal() {
		return 0;
	}
	
	public void set_S(int S) {
		if(S == this.S)
			return;
		int _oldValue_xjal = this.S;
		this.S = S;
		onChange_S_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_S() {
		onChange_S_xjal(S);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_S_xjal(int oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean _stockVariant_DefaultValue_xjal() {
		return false;
	}
	
	public void set_stockVariant(boolean stockVariant) {
		// Because this setter ends in onChange, switching stockVariant to true this way lets a
		// waiting transition1 fire; plain field assignment does not prompt that re-check.
		if(stockVariant == this.stockVariant)
			return;
		boolean _oldValue_xjal = this.stockVariant;
		this.stockVariant = stockVariant;
		onChange_stockVariant_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_stockVariant() {
		onChange_stockVariant_xjal(stockVariant);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_stockVariant_xjal(boolean oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public int _varIndex_DefaultValue_xjal() {
		return 0;
	}
	
	public void set_varIndex(int varIndex) {
		if(varIndex == this.varIndex)
			return;
		int _oldValue_xjal = this.varIndex;
		this.varIndex = varIndex;
		onChange_varIndex_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_varIndex() {
		onChange_varIndex_xjal(varIndex);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_varIndex_xjal(int oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public int _initStock_DefaultValue_xjal() {
		return 0;
	}
	
	public void set_initStock(int initStock) {
		if(initStock == this.initStock)
			return;
		int _oldValue_xjal = this.initStock;
		this.initStock = initStock;
		onChange_initStock_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_initStock() {
		onChange_initStock_xjal(initStock);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_initStock_xjal(int oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public String _poolSite_DefaultValue_xjal() {
		return null;
	}
	
	public void set_poolSite(String poolSite) {
		if(poolSite == this.poolSite)
			return;
		String _oldValue_xjal = this.poolSite;
		this.poolSite = poolSite;
		onChange_poolSite_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_poolSite() {
		onChange_poolSite_xjal(poolSite);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_poolSite_xjal(String oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public double _AvgWeeklyDemand_DefaultValue_xjal() {
		return 0;
	}
	
	public void set_AvgWeeklyDemand(double AvgWeeklyDemand) {
		if(AvgWeeklyDemand == this.AvgWeeklyDemand)
			return;
		double _oldValue_xjal = this.AvgWeeklyDemand;
		this.AvgWeeklyDemand = AvgWeeklyDemand;
		onChange_AvgWeeklyDemand_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_AvgWeeklyDemand() {
		onChange_AvgWeeklyDemand_xjal(AvgWeeklyDemand);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_AvgWeeklyDemand_xjal(double oldValue) {
	}
	
	@AnyLogicInternalCodegenAPI
	public double _ratio_category_DefaultValue_xjal() {
		return 0;
	}
	
	public void set_ratio_category(double ratio_category) {
		if(ratio_category == this.ratio_category)
			return;
		double _oldValue_xjal = this.ratio_category;
		this.ratio_category = ratio_category;
		onChange_ratio_category_xjal(_oldValue_xjal);
		onChange(); 

	}

	
	protected void onChange_ratio_category() {
		onChange_ratio_category_xjal(ratio_category);
	}
	
	@AnyLogicInternalCodegenAPI
	protected void onChange_ratio_category_xjal(double oldValue) {
	}
	

	/**
	 * Restores every parameter to its default value without calling the change hooks or onChange.
	 */
	public void setParametersToDefaultValues() {
		super.setParametersToDefaultValues();
		variantNumber = _variantNumber_DefaultValue_xjal();
		category = _category_DefaultValue_xjal();
		s = _s_DefaultValue_xjal();
		S = _S_DefaultValue_xjal();
		stockVariant = _stockVariant_DefaultValue_xjal();
		varIndex = _varIndex_DefaultValue_xjal();
		initStock = _initStock_DefaultValue_xjal();
		poolSite = _poolSite_DefaultValue_xjal();
		AvgWeeklyDemand = _AvgWeeklyDemand_DefaultValue_xjal();
		ratio_category = _ratio_category_DefaultValue_xjal();
	}

	/**
	 * Returns true for any of the ten names handled here and defers other names to the superclass.
	 * With _callOnChange_xjal false the field is written directly and no change handling runs.
	 * Numeric values are narrowed through Number, so a Double 3.7 given for s stores 3.
	 */
	public boolean setParameter(String _name_xjal, Object _value_xjal, boolean _callOnChange_xjal) {
		switch(_name_xjal) {
			case "variantNumber": {
				if(_callOnChange_xjal)
					set_variantNumber(((Number)_value_xjal).intValue());
				else
					this.variantNumber = ((Number)_value_xjal).intValue();
				return true;
			}
			case "category": {
				if(_callOnChange_xjal)
					set_category((String)_value_xjal);
				else
					this.category = (String)_value_xjal;
				return true;
			}
			case "s": {
				if(_callOnChange_xjal)
					set_s(((Number)_value_xjal).intValue());
				else
					this.s = ((Number)_value_xjal).intValue();
				return true;
			}
			case "S": {
				if(_callOnChange_xjal)
					set_S(((Number)_value_xjal).intValue());
				else
					this.S = ((Number)_value_xjal).intValue();
				return true;
			}
			case "stockVariant": {
				if(_callOnChange_xjal)
					set_stockVariant(((Boolean)_value_xjal).booleanValue());
				else
					this.stockVariant = ((Boolean)_value_xjal).booleanValue();
				return true;
			}
			case "varIndex": {
				if(_callOnChange_xjal)
					set_varIndex(((Number)_value_xjal).intValue());
				else
					this.varIndex = ((Number)_value_xjal).intValue();
				return true;
			}
			case "initStock": {
				if(_callOnChange_xjal)
					set_initStock(((Number)_value_xjal).intValue());
				else
					this.initStock = ((Number)_value_xjal).intValue();
				return true;
			}
			case "poolSite": {
				if(_callOnChange_xjal)
					set_poolSite((String)_value_xjal);
				else
					this.poolSite = (String)_value_xjal;
				return true;
			}
			case "AvgWeeklyDemand": {
				if(_callOnChange_xjal)
					set_AvgWeeklyDemand(((Number)_value_xjal).doubleValue());
				else
					this.AvgWeeklyDemand = ((Number)_value_xjal).doubleValue();
				return true;
			}
			case "ratio_category": {
				if(_callOnChange_xjal)
					set_ratio_category(((Number)_value_xjal).doubleValue());
				else
					this.ratio_category = ((Number)_value_xjal).doubleValue();
				return true;
			}
		}
		return super.setParameter(_name_xjal, _value_xjal, _callOnChange_xjal);
	}

	@SuppressWarnings("unchecked")
	public <__T_xjal> __T_xjal getParameter(String _name_xjal) {
		Object _result_xjal;
		switch(_name_xjal) {
			case "variantNumber": {
				_result_xjal = variantNumber;
				break;
			}
			case "category": {
				_result_xjal = category;
				break;
			}
			case "s": {
				_result_xjal = s;
				break;
			}
			case "S": {
				_result_xjal = S;
				break;
			}
			case "stockVariant": {
				_result_xjal = stockVariant;
				break;
			}
			case "varIndex": {
				_result_xjal = varIndex;
				break;
			}
			case "initStock": {
				_result_xjal = initStock;
				break;
			}
			case "poolSite": {
				_result_xjal = poolSite;
				break;
			}
			case "AvgWeeklyDemand": {
				_result_xjal = AvgWeeklyDemand;
				break;
			}
			case "ratio_category": {
				_result_xjal = ratio_category;
				break;
			}
			default: 	_result_xjal = super.getParameter(_name_xjal);
		}
		return(__T_xjal)_result_xjal;
	}

	/**
	 * Built once and cached in a static array: the superclass names come first, followed by these
	 * ten in declaration order. All instances share the cached array.
	 */
	public String[] getParameterNames() {
		String[] result = _parameterNames_xjal;
		if(result == null) {
			List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
			list.add("variantNumber");
			list.add("category");
			list.add("s");
			list.add("S");
			list.add("stockVariant");
			list.add("varIndex");
			list.add("initStock");
			list.add("poolSite");
			list.add("AvgWeeklyDemand");
			list.add("ratio_category");
			result = list.toArray(new String[list.size()]);
			_parameterNames_xjal = result;
		}
		return result;
	}
	
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	public Scale getScale() {
		return scale;
	}
	
	@AnyLogicInternalCodegenAPI
	public String getNameOf(Statechart _s) {
		if(_s == statechart)
			return "statechart";
		return super.getNameOf(_s);
	}
	
	@AnyLogicInternalCodegenAPI
	public int getIdOf(Statechart _s) {
		if(_s == statechart)
			return 0;
		return super.getIdOf(_s);
	}
	
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(Statechart _s) {
		if(_s == statechart) {
			enterState(Initialization, true);
			return;
		}
		super.executeActionOf(_s);
	}
	
	@AnyLogicInternalCodegenAPI
	private void enterState(Object _state, boolean _destination) {
		switch((statechart_state)_state) {
			case Initialization:
				logToDBEnterState(this.statechart, statechart_state.Initialization);
				this.statechart.setActiveState_xjal(Initialization);
				transition1.start();
				break;
			case reorderingStock:
				logToDBEnterState(this.statechart, statechart_state.reorderingStock);
				this.statechart.setActiveState_xjal(reorderingStock);
				transition.start();
				break;
			default:
				// unreachable
		}
	}
	
	@AnyLogicInternalCodegenAPI
	private void exitState(Object _state, Transition _t, boolean _source) {
		switch((statechart_state)_state) {
			case Initialization:
				logToDBExitState(this.statechart, statechart_state.Initialization);
				logToDB(this.statechart, _t, statechart_state.Initialization);
				if(!_source || _t != transition1)
					transition1.cancel();
				break;
			case reorderingStock:
				logToDBExitState(this.statechart, statechart_state.reorderingStock);
				logToDB(this.statechart, _t, statechart_state.reorderingStock);
				if(!_source || _t != transition)
					transition.cancel();
				break;
			default:
				// unreachable
		}
	}
	
	@AnyLogicInternalCodegenAPI
	private void exitInnerStates(Object _destination) {
		// Walks from the active simple state up through container states until it reaches the
		// destination, exiting each one with no triggering transition.
		for(Object _state = statechart.getActiveSimpleState(); _state != _destination; _state = ((statechart_state)_state).getContainerState())
			exitState(_state, null, false);
	}
	
	@AnyLogicInternalCodegenAPI
	public String getNameOf(TransitionCondition _t) {
		if(_t == transition1)
			return "transition1";
		return super.getNameOf(_t);
	}
	
	@AnyLogicInternalCodegenAPI
	public Statechart getStatechartOf(TransitionCondition _t) {
		if(_t == transition1)
			return statechart;
		return super.getStatechartOf(_t);
	}
	
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(TransitionCondition self) {
		if(self == transition1) {
			exitState(Initialization, self, true);
			// Math.rint rounds halves to the even neighbour: products of 5.2 and 14.6 give s=5 and
			// S=15, while 2.5 gives 2.
			s = (int) Math.rint(AvgWeeklyDemand*main.s_percentage);
			S = (int) Math.rint(AvgWeeklyDemand*main.S_percentage);
			// Equal positive levels are split so the draw has a range: s=S=4 becomes s=3, S=4.
			// When both are 0, stock is 0.
			if ((s == S) && (S>0)){
				s = s-1;
			}
			// uniform_discr draws an integer from s to S inclusive, so with s=5 and S=15 stock is
			// one of 5 through 15.
			stock = uniform_discr(s, S);
			// Objects.equals also matches a null category to a category with a null name; the loop
			// stops at the first match, and when nothing matches no category changes.
			for (Category c: warehouse.categories){
				if (Objects.equals(category, c.name)){
					c.stock += stock;
					c.stockData.add(time(),c.stock);
					main.plot.updateData();
					break;
				}
			}
			// Runs whether or not a category matched.
			warehouse.totalStockData.update();
			enterState(reorderingStock, true);
			return;
		}
		super.executeActionOf(self);
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean testConditionOf(TransitionCondition _t) {
		// Read again each time the statechart re-evaluates, so the transition waits until
		// stockVariant becomes true.
		if(_t == transition1)
			return stockVariant;
		return super.testConditionOf(_t);
	}
	
	@AnyLogicInternalCodegenAPI
	public String getNameOf(TransitionMessage _t) {
		if(_t == transition)
			return "transition";
		return super.getNameOf(_t);
	}
	
	@AnyLogicInternalCodegenAPI
	public Statechart getStatechartOf(TransitionMessage _t) {
		if(_t == transition)
			return statechart;
		return super.getStatechartOf(_t);
	}
	
	@AnyLogicInternalCodegenAPI
	public void executeActionOf(TransitionMessage self, Object _msg) {
		if(self == transition) {
			// testMessageOf has already checked that the message is an Integer, so this cast does
			// not fail.
			int categoryOrder = (Integer)_msg;
			
			// For example, an order of 40 with ratio_category 0.25 gives 10; 10 with ratio 0.25
			// gives 2.5, which rounds to 2.
			int orderAmount = (int) Math.rint(categoryOrder*ratio_category);
			// The replenishment is expected stock until its delivery (number 0) settles it in
			// Warehouse.receiveDelivery.
			expectedStock += orderAmount;
			// Passes the scaled amount with this variant's number and index so the warehouse can
			// tell which variant the order belongs to.
			warehouse.orderFromPool(0, orderAmount, variantNumber, varIndex);
			
			// Nothing exits or re-enters the state here, so the transition has to be started again
			// to catch the next message.
			transition.start();
			return;
		}
		super.executeActionOf(self, _msg);
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean testMessageOf(TransitionMessage _t, Object _msg) {
		// Any non-Integer message is rejected for this transition, so the statechart leaves such
		// messages alone.
		if(_t == transition) {
			if(!(_msg instanceof Integer))
				return false;
			return true;
		}
		return super.testMessageOf(_t, _msg);
	}
	
	@AnyLogicInternalCodegenAPI
	public int getViewAreas(Map<String, ViewArea> _output) {
		// A null map only counts the view areas: this class adds one to the superclass count.
		if (_output != null)
			_output.put("_origin_VA", _origin_VA);
		return 1 + super.getViewAreas(_output);
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean isPublicPresentationDefined() {
		return false;
	}
	
	@AnyLogicInternalCodegenAPI
	public boolean isEmbeddedAgentPresentationVisible(Agent _a) {
		return super.isEmbeddedAgentPresentationVisible(_a);
	}
	
	@AnyLogicInternalCodegenAPI
	private void _initialize_level_xjal() {
		this.level.addAll(new com.anylogic.engine.markup.LevelElement[0]);
	}
	
	public com.anylogic.engine.markup.Level[] getLevels() {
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
	
	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}
	
	@AnyLogicInternalCodegenAPI
	public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	/**
	 * Only this constructor links the agent to its owner and resolves the pool, warehouse and main
	 * references; the other two leave them for instantiateBaseStructure_xjal or
	 * onOwnerChanged_xjal.
	 */
	public ProductVariant(Engine engine, Agent owner, AgentList<? extends ProductVariant> ownerPopulation) {
		super(engine, owner, ownerPopulation);
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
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
		pool = get_Pool();
		warehouse = get_Warehouse();
		main = get_Main();
	}
	
	public ProductVariant() {
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
	}
	
	/**
	 * Parameters are marked as set before the fields are filled, so these values are kept rather
	 * than replaced with defaults.
	 */
	public ProductVariant(int variantNumber, String category, int s, int S, boolean stockVariant, int varIndex, int initStock, String poolSite, double AvgWeeklyDemand, double ratio_category) {
		_createPersistentElementsBP0_xjal();
		connections = new LinkToAgentStandardImpl<>(this, _connections_commonAnimationSettings_xjal);
		markParametersAreSet();
		this.variantNumber = variantNumber;
		this.category = category;
		this.s = s;
		this.S = S;
		this.stockVariant = stockVariant;
		this.varIndex = varIndex;
		this.initStock = initStock;
		this.poolSite = poolSite;
		this.AvgWeeklyDemand = AvgWeeklyDemand;
		this.ratio_category = ratio_category;
	}
	
	@AnyLogicInternalCodegenAPI
	public void doCreate() {
		super.doCreate();
		setupPlainVariables_ProductVariant_xjal();
		_createPersistentElementsAP0_xjal();
		_initialize_level_xjal();
		level.initialize();
		this.presentation = new com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup(this, true, 0, 0, 0, 0, new Object[] {
			level
		});
		this.icon = new com.anylogic.engine.presentation.ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("rennovik.ProductVariant.icon", "modelElementDescriptors"), new Object[0]);
		this.icon.setIconOffsets(0, 0);
		setupInitialConditions_xjal(ProductVariant.class);
		_createPersistentElementsBS0_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	public void doStart() {
		super.doStart();
		statechart.start();
	}
	
	@AnyLogicInternalCodegenAPI
	public void setupPlainVariables_xjal() {
		setupPlainVariables_ProductVariant_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	private void setupPlainVariables_ProductVariant_xjal() {
	}
	
	public Pool get_Pool()  {
		Agent owner = getOwner();
		return(owner instanceof Pool) ? (Pool)owner : null;
	}
	
	public Warehouse get_Warehouse()  {
		Agent owner = getOwner();
		return(owner instanceof Warehouse) ? (Warehouse)owner : null;
	}
	
	/**
	 * Tries a Pool owner first and then a Warehouse owner, returning the first non-null Main
	 * found; null when neither yields one.
	 */
	public Main get_Main()  {
		{
			Pool ownerAccessor = get_Pool();
			if(ownerAccessor != null) {
				Main owner = ownerAccessor.get_Main();
				if(owner != null)
					return owner;
			}
		}
		{
			Warehouse ownerAccessor = get_Warehouse();
			if(ownerAccessor != null) {
				Main owner = ownerAccessor.get_Main();
				if(owner != null)
					return owner;
			}
		}
		return null;
	}
	
	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return connections;
	}
	
	@AnyLogicInternalCodegenAPI
	public void onReceive(Object _msg_xjal, Agent _sender_xjal) {
		super.onReceive(_msg_xjal, _sender_xjal);
		this.statechart.fireEvent(_msg_xjal);
	}
	
	@AnyLogicInternalCodegenAPI
	public void drawLinksToAgents(boolean _underAgents_xjal, LinkToAgentAnimator _animator_xjal) {
		super.drawLinksToAgents(_underAgents_xjal, _animator_xjal);
		// Links are drawn only in the pass beneath the agents.
		if(_underAgents_xjal) {
			_animator_xjal.drawLink(this, connections, true, true);
		}
	}
	
	public AgentList<? extends ProductVariant> getPopulation() {
		return (AgentList<? extends ProductVariant>) super.getPopulation();
	}
	
	public List<? extends ProductVariant> agentsInRange(double distance) {
		return (List<? extends ProductVariant>) super.agentsInRange(distance);
	}
	
	/**
	 * Runs on every real parameter change through the setters; the statechart call re-tests
	 * transition1's condition.
	 */
	public void onChange() {
		super.onChange();
		statechart.onChange();
	}
	
	@AnyLogicInternalCodegenAPI
	public void onDestroy() {
		statechart.onDestroy();
		super.onDestroy();
	}
	
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6185505727756659696L;
}
