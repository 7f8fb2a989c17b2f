/*
 * Runs an optimization experiment over the Main model that searches two parameters, s_percentage
 * and S_percentage, to bring the model's service level as close as possible to 0.9. reset
 * configures the optimizer: minimize, 500 iterations, two discrete variables with step 0.05, and
 * the linear constraint S_percentage - s_percentage >= 0.05. For a run, setupRootParameters pushes
 * the optimizer's candidate into a new Main, and onBeforeSimulationRun copies the values back into
 * this experiment for display. onEngineFinished then scores the run as |serviceLevel - 0.9|, and
 * onAfterIteration feeds three datasets plotted against completed iterations. setup builds a panel
 * of texts, a plot and a copy button whose refresh callbacks read the optimizer's current and best
 * state.
 */
package rennovik;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentOptimization;
import com.anylogic.engine.analysis.Chart;
import com.anylogic.engine.analysis.Chart2DPlot;
import com.anylogic.engine.analysis.DataSet;
import com.anylogic.engine.analysis.DataUpdater_xjal;
import com.anylogic.engine.analysis.Plot;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeButton;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapePolyLine;
import com.anylogic.engine.presentation.ShapeRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;
import com.opttek.optquest.COptQuestDiscreteVariable;
import com.opttek.optquest.COptQuestGEConstraint;

import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The type argument Main is the root model that createRoot builds for each simulation run and that
 * the optimizer's candidate values are written into.
 */
public class Calibration extends ExperimentOptimization<Main> {

	/**
	 * Lowest objective among runs the optimizer reported as infeasible. Starting at positive
	 * infinity lets the first infeasible run replace it through Math.min, and infinity also marks
	 * "none yet", which keeps datasetBestInfeasibleObjective free of points until such a run
	 * occurs.
	 */
	public double bestInfeasibleObjective = Double.POSITIVE_INFINITY;

	/**
	 * Holds the 0.9 service level target. It is set in onEngineFinished, whose objective measures
	 * the distance from it.
	 */
	public double targetServiceLevel = Double.NaN;

	/**
	 * Service level of the run that just finished. It is copied into bestServiceLevel when that run
	 * becomes the best feasible one.
	 */
	public double currentServiceLevel = Double.NaN;

	/**
	 * NaN until onAfterIteration meets a run that is both the current best and feasible; it then
	 * holds that run's service level.
	 */
	public double bestServiceLevel = Double.NaN;

	/**
	 * X is the number of completed iterations and y is the current objective. The capacity of 500
	 * points equals the 500 maximum iterations set in reset.
	 */
	public DataSet datasetCurrentObjective = new DataSet(500,new DataUpdater_xjal() {

		// NaN compares unequal to every number, so the first call to update always adds a point.
		double _lastUpdateX = Double.NaN;

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -3063019634290575630L;

		@Override
		public void update(DataSet dataSet) {
			// Skips a repeated update for the same completed count, so one iteration never yields
			// two points. Example: after the third iteration, the first call adds (3, y) and a
			// second call, with the count still 3, returns here.
			if (getNumberOfCompletedIterations() == _lastUpdateX) {
				return;
			}
			dataSet.add(getNumberOfCompletedIterations(),_datasetCurrentObjective_YValue());
			_lastUpdateX = getNumberOfCompletedIterations();
		}

		@Override
		public double getDataXValue() {
			return getNumberOfCompletedIterations();
		}
	});

	/**
	 * Same updater scheme as datasetCurrentObjective, but the y value is the
	 * bestInfeasibleObjective field.
	 */
	public DataSet datasetBestInfeasibleObjective = new DataSet(500,new DataUpdater_xjal() {

		double _lastUpdateX = Double.NaN;

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -3063019634018736393L;

		@Override
		public void update(DataSet dataSet) {
			if (getNumberOfCompletedIterations() == _lastUpdateX) {
				return;
			}
			dataSet.add(getNumberOfCompletedIterations(),_datasetBestInfeasibleObjective_YValue());
			_lastUpdateX = getNumberOfCompletedIterations();
		}

		@Override
		public double getDataXValue() {
			return getNumberOfCompletedIterations();
		}
	});

	/**
	 * Same updater scheme, with the optimizer's best objective as y. onAfterIteration calls it
	 * only while the best solution is feasible.
	 */
	public DataSet datasetBestFeasibleObjective = new DataSet(500,new DataUpdater_xjal() {

		double _lastUpdateX = Double.NaN;

		@AnyLogicInternalCodegenAPI
		private static final long serialVersionUID = -3063019633283926286L;

		@Override
		public void update(DataSet dataSet) {
			if (getNumberOfCompletedIterations() == _lastUpdateX) {
				return;
			}
			dataSet.add(getNumberOfCompletedIterations(),_datasetBestFeasibleObjective_YValue());
			_lastUpdateX = getNumberOfCompletedIterations();
		}

		@Override
		public double getDataXValue() {
			return getNumberOfCompletedIterations();
		}
	});

	/**
	 * main overwrites this with the real arguments before constructing the experiment, because the
	 * constructor reads this static field.
	 */
	@AnyLogicInternalCodegenAPI
	public static String[] COMMAND_LINE_ARGUMENTS_xjal = {};

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Calibration.class);

	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors() {
		return elementDesciptors_xjal;
	}

	/**
	 * Y source for datasetCurrentObjective. It holds the value onEngineFinished set for the run
	 * just finished.
	 */
	@AnyLogicInternalCodegenAPI
	private double _datasetCurrentObjective_YValue() {
		return getCurrentObjectiveValue();
	}

	@AnyLogicInternalCodegenAPI
	private double _datasetBestInfeasibleObjective_YValue() {
		return bestInfeasibleObjective;
	}

	/**
	 * Y source for datasetBestFeasibleObjective, read from the optimizer's best so far.
	 */
	@AnyLogicInternalCodegenAPI
	private double _datasetBestFeasibleObjective_YValue() {
		return getBestObjectiveValue();
	}

	/**
	 * Many of the text fonts below are aliases of the same few Font objects. Pointing one alias at
	 * a new Font changes only that text, while replacing the original changes every alias.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final Font _button_Font = new Font("Dialog", Font.PLAIN, 11);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font = new Font("SansSerif", Font.PLAIN, 24);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font = new Font("SansSerif", Font.BOLD, 12);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text2_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text3_Font = new Font("SansSerif", Font.PLAIN, 12);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text4_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text5_Font = new Font("SansSerif", Font.PLAIN, 10);

	@AnyLogicInternalCodegenAPI
	protected static final Font _text6_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text7_Font = _text5_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text8_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text9_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text10_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text11_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text12_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text13_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text14_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text15_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text16_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text17_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text18_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text19_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text20_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text21_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text22_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text23_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text24_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text25_Font = _text1_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text26_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Font _text27_Font = _text3_Font;

	@AnyLogicInternalCodegenAPI
	protected static final Color _text3_Color = new Color(-12171190, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text8_Color = new Color(-12171190, true);

	@AnyLogicInternalCodegenAPI
	protected static final Color _text25_Color = new Color(-12171190, true);

	protected static final Color _rectangle2_Fill_Color = new Color(0, true);

	/**
	 * Shape ids passed to executeShapeControlAction. Only _button is handled there, and
	 * _SHAPE_NEXT_ID_xjal is one past the highest id, 40 after 39.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final int _button = 1;

	@AnyLogicInternalCodegenAPI
	protected static final int _plot = 2;

	@AnyLogicInternalCodegenAPI
	protected static final int _text = 3;

	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 4;

	@AnyLogicInternalCodegenAPI
	protected static final int _text2 = 5;

	@AnyLogicInternalCodegenAPI
	protected static final int _line = 6;

	@AnyLogicInternalCodegenAPI
	protected static final int _text3 = 7;

	@AnyLogicInternalCodegenAPI
	protected static final int _text4 = 8;

	@AnyLogicInternalCodegenAPI
	protected static final int _text5 = 9;

	@AnyLogicInternalCodegenAPI
	protected static final int _text6 = 10;

	@AnyLogicInternalCodegenAPI
	protected static final int _text7 = 11;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle = 12;

	@AnyLogicInternalCodegenAPI
	protected static final int _text8 = 13;

	@AnyLogicInternalCodegenAPI
	protected static final int _text9 = 14;

	@AnyLogicInternalCodegenAPI
	protected static final int _text10 = 15;

	@AnyLogicInternalCodegenAPI
	protected static final int _line1 = 16;

	@AnyLogicInternalCodegenAPI
	protected static final int _polyline = 17;

	@AnyLogicInternalCodegenAPI
	protected static final int _text11 = 18;

	@AnyLogicInternalCodegenAPI
	protected static final int _line2 = 19;

	@AnyLogicInternalCodegenAPI
	protected static final int _text12 = 20;

	@AnyLogicInternalCodegenAPI
	protected static final int _text13 = 21;

	@AnyLogicInternalCodegenAPI
	protected static final int _text14 = 22;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle1 = 23;

	@AnyLogicInternalCodegenAPI
	protected static final int _text15 = 24;

	@AnyLogicInternalCodegenAPI
	protected static final int _text16 = 25;

	@AnyLogicInternalCodegenAPI
	protected static final int _text17 = 26;

	@AnyLogicInternalCodegenAPI
	protected static final int _line3 = 27;

	@AnyLogicInternalCodegenAPI
	protected static final int _text18 = 28;

	@AnyLogicInternalCodegenAPI
	protected static final int _text19 = 29;

	@AnyLogicInternalCodegenAPI
	protected static final int _text20 = 30;

	@AnyLogicInternalCodegenAPI
	protected static final int _line4 = 31;

	@AnyLogicInternalCodegenAPI
	protected static final int _text21 = 32;

	@AnyLogicInternalCodegenAPI
	protected static final int _text22 = 33;

	@AnyLogicInternalCodegenAPI
	protected static final int _text23 = 34;

	@AnyLogicInternalCodegenAPI
	protected static final int _text24 = 35;

	@AnyLogicInternalCodegenAPI
	protected static final int _text25 = 36;

	@AnyLogicInternalCodegenAPI
	protected static final int _text26 = 37;

	@AnyLogicInternalCodegenAPI
	protected static final int _text27 = 38;

	@AnyLogicInternalCodegenAPI
	protected static final int _rectangle2 = 39;

	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 40;

	@Override
	@AnyLogicInternalCodegenAPI
	public void executeShapeControlAction(int _shape, int index) {
		// The button case builds two lines, each a parameter name, a tab and the best formatted
		// value, then copies the result to the clipboard. Any other id is passed on to the
		// superclass.
		switch (_shape) {
		case _button: {
			String s = "";
			s+="s_percentage"+"\t"+format(getBestParamValue(_oqvar_s_percentage))+"\n";
			s+="S_percentage"+"\t"+format(getBestParamValue(_oqvar_S_percentage))+"\n";
			copyToClipboard(s);
			break;
		}
		default:
			super.executeShapeControlAction(_shape, index);
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _button_SetDynamicParams_xjal(ShapeButton shape) {
		// The button stays disabled until a best iteration exists, because before that there is no
		// best value to copy.
		shape.setEnabled(getBestIteration() > 0);
	}

	/**
	 * Called on each refresh of text4. The text stays hidden until the first iteration starts,
	 * then shows the completed count.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text4_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getCurrentIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(getNumberOfCompletedIterations()));
		}
	}

	/**
	 * Shows the red "infeasible" mark under the Current column only while an iteration exists and
	 * the optimizer reports the current solution infeasible.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text5_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getCurrentIteration() > 0) && !isCurrentSolutionFeasible();
		shape.setVisible(_visible);
	}

	/**
	 * Shows the number of the best iteration once one exists; getBestIteration() > 0 is the "have
	 * a best" test used throughout.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text6_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getBestIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(getBestIteration()));
		}
	}

	/**
	 * Red "infeasible" mark under the Best column, shown only when a best exists but is
	 * infeasible.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text7_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getBestIteration() > 0) && !isBestSolutionFeasible();
		shape.setVisible(_visible);
	}

	/**
	 * Current objective, which is the value onEngineFinished set for the latest run.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text9_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getCurrentIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(getCurrentObjectiveValue()));
		}
	}

	@AnyLogicInternalCodegenAPI
	private void _text10_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getBestIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(getBestObjectiveValue()));
		}
	}

	/**
	 * Reads this experiment's s_percentage field, which onBeforeSimulationRun copies from the
	 * root, rather than asking the optimizer.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text13_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getCurrentIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(s_percentage));
		}
	}

	/**
	 * Best s_percentage according to the optimizer, the same value the copy button puts on the
	 * clipboard.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text14_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getBestIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(getBestParamValue(_oqvar_s_percentage)));
		}
	}

	/**
	 * Current S_percentage, also taken from the experiment's field copied in
	 * onBeforeSimulationRun.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text16_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getCurrentIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(S_percentage));
		}
	}

	/**
	 * Best S_percentage according to the optimizer.
	 */
	@AnyLogicInternalCodegenAPI
	private void _text17_SetDynamicParams_xjal(ShapeText shape) {
		boolean _visible = (getBestIteration() > 0);
		shape.setVisible(_visible);
		if (_visible) {
			shape.setText(format(getBestParamValue(_oqvar_S_percentage)));
		}
	}

	/**
	 * Creates every panel shape and stores it in a field. setup must call this before it builds
	 * the presentation group, whose array reads these fields and would otherwise hold nulls. Each
	 * dynamic shape overrides updateDynamicProperties to run its matching helper.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {

		// The button's action goes through executeShapeControlAction with the _button id, so the
		// copy logic lives in the switch there.
		button = new ShapeButton(this,true,255.000000,175.000000,90.000000,20.000000,UtilitiesColor.controlDefault,true,_button_Font,"Copy best") {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -3063019634270656590L;

			@Override 
			public void updateDynamicProperties() {
				// Applies the enabled state first, then lets the base class continue its refresh.
				_button_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}

			@AnyLogicInternalCodegenAPI
			public void action() {
				Calibration.this.executeShapeControlAction(_button,0);
			}
		};

		text = new ShapeText(SHAPE_DRAW_2D,true,40.000000,30.000000,0.000000,0.000000,UtilitiesColor.royalBlue,"Warehouse_Case : Calibration",_text_Font,ALIGNMENT_LEFT);

		text1 = new ShapeText(SHAPE_DRAW_2D,true,240.000000,80.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Current",_text1_Font,ALIGNMENT_RIGHT);

		text2 = new ShapeText(SHAPE_DRAW_2D,true,330.000000,80.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Best",_text2_Font,ALIGNMENT_RIGHT);

		line = new ShapeLine(SHAPE_DRAW_2D,true,40.000000,100.000000,0.000000,UtilitiesColor.darkGray,310.000000,0.000000,0.000000,2.000000,10.000000,LINE_STYLE_SOLID);

		text3 = new ShapeText(SHAPE_DRAW_2D,true,50.000000,110.000000,0.000000,0.000000,_text3_Color,"Iterations completed:",_text3_Font,ALIGNMENT_LEFT);

		// The "?" passed here is only the initial text; the helper hides the shape or replaces the
		// text on each refresh.
		text4 = new ShapeText(SHAPE_DRAW_2D,true,240.000000,110.000000,0.000000,0.000000,UtilitiesColor.darkSlateBlue,"?",_text4_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9211934324095425881L;

			@Override 
			public void updateDynamicProperties() {
				_text4_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		text5 = new ShapeText(SHAPE_DRAW_2D,true,240.000000,119.000000,0.000000,0.000000,UtilitiesColor.red,"infeasible",_text5_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9211934324095425886L;

			@Override 
			public void updateDynamicProperties() {
				_text5_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		text6 = new ShapeText(SHAPE_DRAW_2D,true,330.000000,110.000000,0.000000,0.000000,UtilitiesColor.royalBlue,"?",_text6_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9211934324095425885L;

			@Override 
			public void updateDynamicProperties() {
				_text6_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		text7 = new ShapeText(SHAPE_DRAW_2D,true,330.000000,119.000000,0.000000,0.000000,UtilitiesColor.red,"infeasible",_text7_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9211934324095425886L;

			@Override 
			public void updateDynamicProperties() {
				_text7_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		rectangle = new ShapeRectangle(SHAPE_DRAW_2D,true,40.000000,130.000000,0.000000,0.000000,null,UtilitiesColor.whiteSmoke,310.000000,30.000000,10.000000,1.000000,LINE_STYLE_SOLID);

		text8 = new ShapeText(SHAPE_DRAW_2D,true,50.000000,140.000000,0.000000,0.000000,_text8_Color,"Objective:",_text8_Font,ALIGNMENT_LEFT);

		text9 = new ShapeText(SHAPE_DRAW_2D,true,240.000000,140.000000,0.000000,0.000000,UtilitiesColor.darkSlateBlue,"?",_text9_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -9211934324095425882L;

			@Override 
			public void updateDynamicProperties() {
				_text9_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		text10 = new ShapeText(SHAPE_DRAW_2D,true,330.000000,140.000000,0.000000,0.000000,UtilitiesColor.blue,"?",_text10_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -3063019633267099994L;

			@Override 
			public void updateDynamicProperties() {
				_text10_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		// Vertical stroke 15 long from (115,140) to (115,155), drawn beside "Objective:".
		line1 = new ShapeLine(SHAPE_DRAW_2D,true,115.000000,140.000000,0.000000,UtilitiesColor.darkGray,0.000000,15.000000,0.000000,2.000000,10.000000,LINE_STYLE_SOLID);

		// Point offsets (0,0),(5,5),(10,0) from (110,150) give (110,150),(115,155),(120,150), a
		// downward arrowhead that meets the end of line1 at (115,155). The count 3 must match the
		// length of the three point arrays.
		polyline = new ShapePolyLine(SHAPE_DRAW_2D,true,110.000000,150.000000,0.000000,UtilitiesColor.darkGray,null,3,_polyline_pointsDX_xjal(),_polyline_pointsDY_xjal(),_polyline_pointsDZ_xjal(),false,10.000000,2.000000,LINE_STYLE_SOLID);

		text11 = new ShapeText(SHAPE_DRAW_2D,true,50.000000,180.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Parameters",_text11_Font,ALIGNMENT_LEFT);

		line2 = new ShapeLine(SHAPE_DRAW_2D,true,40.000000,200.000000,0.000000,UtilitiesColor.darkGray,310.000000,0.000000,0.000000,2.000000,10.000000,LINE_STYLE_SOLID);

		text12 = new ShapeText(SHAPE_DRAW_2D,true,50.000000,210.000000,0.000000,0.000000,UtilitiesColor.royalBlue,"s_percentage",_text12_Font,ALIGNMENT_LEFT);

		text13 = new ShapeText(SHAPE_DRAW_2D,true,240.000000,210.000000,0.000000,0.000000,UtilitiesColor.darkSlateBlue,"?",_text13_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -3063019633267099993L;

			@Override 
			public void updateDynamicProperties() {
				_text13_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		text14 = new ShapeText(SHAPE_DRAW_2D,true,330.000000,210.000000,0.000000,0.000000,UtilitiesColor.royalBlue,"?",_text14_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -3063019633267099982L;

			@Override 
			public void updateDynamicProperties() {
				_text14_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		rectangle1 = new ShapeRectangle(SHAPE_DRAW_2D,true,40.000000,230.000000,0.000000,0.000000,null,UtilitiesColor.whiteSmoke,310.000000,30.000000,10.000000,1.000000,LINE_STYLE_SOLID);

		text15 = new ShapeText(SHAPE_DRAW_2D,true,50.000000,240.000000,0.000000,0.000000,UtilitiesColor.royalBlue,"S_percentage",_text15_Font,ALIGNMENT_LEFT);

		text16 = new ShapeText(SHAPE_DRAW_2D,true,240.000000,240.000000,0.000000,0.000000,UtilitiesColor.darkSlateBlue,"?",_text16_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -3063019633267099982L;

			@Override 
			public void updateDynamicProperties() {
				_text16_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		text17 = new ShapeText(SHAPE_DRAW_2D,true,330.000000,240.000000,0.000000,0.000000,UtilitiesColor.royalBlue,"?",_text17_Font,ALIGNMENT_RIGHT) {

			@AnyLogicInternalCodegenAPI
			private static final long serialVersionUID = -3063019633267099981L;

			@Override 
			public void updateDynamicProperties() {
				_text17_SetDynamicParams_xjal(this);
				super.updateDynamicProperties();
			}
		};

		line3 = new ShapeLine(SHAPE_DRAW_2D,true,250.000000,70.000000,0.000000,UtilitiesColor.silver,0.000000,190.000000,0.000000,1.000000,10.000000,LINE_STYLE_SOLID);

		text18 = new ShapeText(SHAPE_DRAW_2D,true,450.000000,60.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Calibration progress",_text18_Font,ALIGNMENT_LEFT);

		text19 = new ShapeText(SHAPE_DRAW_2D,true,450.000000,80.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Objective:",_text19_Font,ALIGNMENT_LEFT);

		text20 = new ShapeText(SHAPE_DRAW_2D,true,450.000000,380.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Criteria",_text20_Font,ALIGNMENT_LEFT);

		line4 = new ShapeLine(SHAPE_DRAW_2D,true,450.000000,370.000000,0.000000,UtilitiesColor.silver,400.000000,0.000000,0.000000,1.000000,10.000000,LINE_STYLE_SOLID);

		text21 = new ShapeText(SHAPE_DRAW_2D,true,450.000000,400.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Service Level",_text21_Font,ALIGNMENT_LEFT);

		text22 = new ShapeText(SHAPE_DRAW_2D,true,590.000000,410.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Historic",_text22_Font,ALIGNMENT_RIGHT);

		text23 = new ShapeText(SHAPE_DRAW_2D,true,710.000000,410.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Current",_text23_Font,ALIGNMENT_RIGHT);

		text24 = new ShapeText(SHAPE_DRAW_2D,true,830.000000,410.000000,0.000000,0.000000,UtilitiesColor.darkGray,"Bast Feasible",_text24_Font,ALIGNMENT_RIGHT);

		text25 = new ShapeText(SHAPE_DRAW_2D,true,590.000000,430.000000,0.000000,0.000000,_text25_Color,"?",_text25_Font,ALIGNMENT_RIGHT);

		text26 = new ShapeText(SHAPE_DRAW_2D,true,710.000000,430.000000,0.000000,0.000000,UtilitiesColor.darkSlateBlue,"?",_text26_Font,ALIGNMENT_RIGHT);

		text27 = new ShapeText(SHAPE_DRAW_2D,true,830.000000,430.000000,0.000000,0.000000,UtilitiesColor.royalBlue,"?",_text27_Font,ALIGNMENT_RIGHT);

		rectangle2 = new ShapeRectangle(SHAPE_DRAW_2D,true,450.000000,427.000000,0.000000,0.000000,UtilitiesColor.darkSlateBlue,_rectangle2_Fill_Color,400.000000,20.000000,10.000000,1.000000,LINE_STYLE_SOLID);

	}

	/**
	 * Builds the progress plot. The three lists are parallel by index, so dataset i gets title i
	 * and appearance i, and reordering one list alone mismatches the legend.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {

		List<DataSet> _dataset = new ArrayList<>(3);

		_dataset.add(datasetCurrentObjective);

		_dataset.add(datasetBestInfeasibleObjective);

		_dataset.add(datasetBestFeasibleObjective);

		List<String> _datasetTitleList = new ArrayList<>(3);

		_datasetTitleList.add("Current");

		_datasetTitleList.add("Best infeasible");

		_datasetTitleList.add("Best feasible");

		List<Chart2DPlot.Appearance> _datasetAppearanceList = new ArrayList<>(3);

		// Only the first series, the current objective, uses circle markers; the two best series
		// use no markers.
		_datasetAppearanceList.add(new Chart2DPlot.Appearance(UtilitiesColor.silver, true, Chart.INTERPOLATION_LINEAR, 0, Chart.POINT_CIRCLE));

		_datasetAppearanceList.add(new Chart2DPlot.Appearance(new Color(-4194304, true), true, Chart.INTERPOLATION_LINEAR, 2, Chart.POINT_NONE));

		_datasetAppearanceList.add(new Chart2DPlot.Appearance(UtilitiesColor.navy, true, Chart.INTERPOLATION_LINEAR, 2, Chart.POINT_NONE));

		// The plot reads the three dataset fields, which already exist because field initializers
		// run before setup calls this method.
		plot = new Plot(this,true,370.000000,80.000000,500.000000,300.000000,null,null,80.000000,20.000000,400.000000,200.000000,UtilitiesColor.white,UtilitiesColor.dimGray,UtilitiesColor.black,40.000000,Chart.SOUTH,Chart.SCALE_AUTO,0.000000,0.000000,Chart.SCALE_AUTO,0.000000,0.000000,Chart.GRID_DEFAULT,Chart.GRID_DEFAULT,UtilitiesColor.darkGray,UtilitiesColor.darkGray,_dataset,_datasetTitleList,_datasetAppearanceList);

	}

	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}

	/**
	 * Returns the group built in setup; null if setup has not run.
	 */
	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return presentation;
	}

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape() {
		return icon;
	}

	/**
	 * Fixed window size that the host uses for this experiment.
	 */
	public int getWindowWidth() {
		return 950;
	}

	public int getWindowHeight() {
		return 660;
	}

	/**
	 * Stops the three updaters before logging, so the logged data is what each dataset holds at
	 * that point, then hands over to the superclass.
	 */
	@AnyLogicInternalCodegenAPI
	@Override 
	 public void onDestroy_xjal() {
		datasetCurrentObjective.destroyUpdater_xjal();
		datasetBestInfeasibleObjective.destroyUpdater_xjal();
		datasetBestFeasibleObjective.destroyUpdater_xjal();
		logToDB(datasetCurrentObjective,"datasetCurrentObjective");
		logToDB(datasetBestInfeasibleObjective,"datasetBestInfeasibleObjective");
		logToDB(datasetBestFeasibleObjective,"datasetBestFeasibleObjective");
		super.onDestroy_xjal();
	}

	@AnyLogicInternalCodegenAPI
	public static void main(String[] args) {
		// The static field is set before the constructor runs, since the constructor copies it
		// into the experiment.
		COMMAND_LINE_ARGUMENTS_xjal = args;
		prepareBeforeExperimentStart_xjal(Calibration.class);
		Calibration ex = new Calibration();
		ex.setCommandLineArguments_xjal(args);
		IExperimentHost host = new ExperimentHost(ex);
		// setup must come before launch so the panel and host flags are in place when the window
		// opens.
		ex.setup(host);
		host.launch();

	}

	public Calibration() {
		setCommandLineArguments_xjal(COMMAND_LINE_ARGUMENTS_xjal);
	}

	@AnyLogicInternalCodegenAPI
	public void initDefaultRandomNumberGenerator(Engine engine) {
		// A fixed seed of 1 starts the default random stream the same way wherever this is
		// applied. With replications off, equal parameter values therefore give repeated results.
		engine.getDefaultRandomGenerator().setSeed(1);
	}

	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine) {
		// Tolerances and solver choices for continuous dynamics, followed by the time settings for
		// each run.
		engine.setATOL(1e-05);
		engine.setRTOL(1e-05);
		engine.setTTOL(1e-05);
		engine.setHTOL(0.001);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427313);
		// When events fall at the same time, the most recently scheduled one runs first.
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		engine.setStartTime(0.0);
		engine.setTimeUnit(HOUR);
		// toDate takes zero-based months, so 0 and 11 are the first and last month, and the run
		// covers a full calendar year.
		engine.setStartDate(toDate(2019, 0, 1, 0, 0 , 0));
		engine.setStopDate(toDate(2019, 11, 31, 23, 59 , 0));
	}

	@AnyLogicInternalCodegenAPI
	public Main createRoot(Engine engine) {
		// Builds a fresh root model for a run; setupRootParameters then writes the candidate
		// values into it.
		return new Main(engine, null, null);
	}

	@AnyLogicInternalCodegenAPI
	public void setup(IExperimentHost host)  {
		setName("Warehouse_Case : Calibration");
		// The persistent shapes must exist before the presentation array below reads their fields.
		_createPersistentElementsBP0_xjal();
		_createPersistentElementsAP0_xjal();
		presentation = new ShapeTopLevelPresentationGroup(this,true,0.000000,0.000000,0.000000,0.000000,new Object[] {
		text,
		text1,
		text2,
		line,
		text3,
		text4,
		text5,
		text6,
		text7,
		rectangle,
		text8,
		text9,
		text10,
		line1,
		polyline,
		text11,
		line2,
		text12,
		text13,
		text14,
		rectangle1,
		text15,
		text16,
		text17,
		line3,
		button,
		text18,
		text19,
		plot,
		text20,
		line4,
		text21,
		text22,
		text23,
		text24,
		text25,
		text26,
		text27,
		rectangle2});
		_createPersistentElementsBS0_xjal();
		// The icon group is built from descriptors stored as an element property under the class's
		// qualified name.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptor[]) getElementProperty("rennovik.Calibration.icon","modelElementDescriptors"), new Object[0]);
		host.setZoomAndPanningEnabled(true);
		host.setDeveloperPanelEnabled(true);
		host.setDeveloperPanelVisibleOnStart(true);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupRootParameters(Main self,boolean callOnChangeActions) {
		// Reads the optimizer's candidate for this run. When callOnChangeActions is true the set_
		// methods are used; otherwise the fields are assigned directly.
		double s_percentage_xjal = getCurrentParamValue(_oqvar_s_percentage);
		if (callOnChangeActions) {
			self.set_s_percentage(s_percentage_xjal);
		} else {
			self.s_percentage = s_percentage_xjal;
		}
		double S_percentage_xjal = getCurrentParamValue(_oqvar_S_percentage);
		if (callOnChangeActions) {
			self.set_S_percentage(S_percentage_xjal);
		} else {
			self.S_percentage = S_percentage_xjal;
		}
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onBeforeSimulationRun(Main root) {
			// These copies drive text13 and text16, so the panel shows the values the root
			// actually received.
			s_percentage=root.s_percentage;
			S_percentage=root.S_percentage;
	}

	@AnyLogicInternalCodegenAPI
	public void onEngineFinished() {
			// Reads the finished run's root to score it.
			Main root=(Main)getEngine().getRoot();
			// Overwritten with 0.9 after every run, so the field always holds that value once the
			// first run ends.
			targetServiceLevel=0.9;
			currentServiceLevel=root.serviceLevel;
			// objective: distance of the simulated service level from the 0.9 target
			setCurrentObjectiveValue(Math.abs(root.serviceLevel-targetServiceLevel));
	}

	/**
	 * Order matters. The objective and currentServiceLevel must already be set by onEngineFinished,
	 * and the feasibility checks read the optimizer's state for the iteration just completed.
	 */
	@AnyLogicInternalCodegenAPI
	public void onAfterIteration() {
		datasetCurrentObjective.update();
		// The best feasible series gets its first point only once the optimizer's best is
		// feasible, so that line has no points before then.
		if (isBestSolutionFeasible()) {
			datasetBestFeasibleObjective.update();
		}
		// Keeps the running minimum over infeasible runs. Example: infeasible runs scoring 0.2,
		// then 0.1, then 0.3 leave the field at 0.2, 0.1, 0.1.
		if (!isCurrentSolutionFeasible()) {
			bestInfeasibleObjective=Math.min(bestInfeasibleObjective,getCurrentObjectiveValue());
		}
		// Infinity means no infeasible run yet, and skipping the update then keeps an infinite y
		// value out of the plot.
		if (bestInfeasibleObjective!=Double.POSITIVE_INFINITY) {
			datasetBestInfeasibleObjective.update();
		}
		// Captures the service level only when this run just became the feasible best, so
		// bestServiceLevel always matches getBestObjectiveValue.
		if (isBestSolutionFeasible() && isCurrentSolutionBest()) {
			// currentServiceLevel comes from onEngineFinished of the same run, which is why this
			// method must run after it.
			bestServiceLevel=currentServiceLevel;
		}
	}

	@AnyLogicInternalCodegenAPI
	public void reset() {
		setLogBufferLength(65535);
		setObjectiveMinimize();
		// With auto stop off, the optimizer runs all 500 iterations unless stopped by other means.
		setMaximumIterations(500);
		setAutoStop(false);
		datasetCurrentObjective.reset();
		datasetBestInfeasibleObjective.reset();
		datasetBestFeasibleObjective.reset();
		// Discrete grid for s_percentage: from 0.1 to 1.5 in steps of 0.05, or (1.5 - 0.1) / 0.05
		// + 1 = 29 values.
		setParameterVariableStepSize(_oqvar_s_percentage,0.05);
		setParameterVariableLowerBound(_oqvar_s_percentage,0.1);
		setParameterVariableUpperBound(_oqvar_s_percentage,1.5);
		setParameterVariableName(_oqvar_s_percentage,"_s_percentage_0");
		addParameterVariable(_oqvar_s_percentage);
		// Grid for S_percentage: from 0.2 to 2 in steps of 0.05, giving (2 - 0.2) / 0.05 + 1 = 37
		// values.
		setParameterVariableStepSize(_oqvar_S_percentage,0.05);
		setParameterVariableLowerBound(_oqvar_S_percentage,0.2);
		setParameterVariableUpperBound(_oqvar_S_percentage,2);
		setParameterVariableName(_oqvar_S_percentage,"S_percentage");
		addParameterVariable(_oqvar_S_percentage);
		// S_percentage - s_percentage >= 0.05
		COptQuestGEConstraint _constraint1=new COptQuestGEConstraint();
		// Example: a candidate with s_percentage 0.5 needs S_percentage of at least 0.55 to
		// satisfy this constraint.
		setLinearConstraintRHS(_constraint1,0.05);
		addLinearConstraintVariable(_constraint1,_oqvar_S_percentage,1);
		addLinearConstraintVariable(_constraint1,_oqvar_s_percentage,-1);
		addConstraint(_constraint1);
		// Each candidate is scored by a single run rather than averaged over replications.
		setUseReplications(false);
	}

	/**
	 * Display copy of the root's s_percentage for the current run, set in onBeforeSimulationRun
	 * and shown by text13.
	 */
	public double s_percentage;

	public double S_percentage;

	/**
	 * Optimizer handle for s_percentage. It is configured in reset and then passed to
	 * getCurrentParamValue and getBestParamValue.
	 */
	public COptQuestDiscreteVariable _oqvar_s_percentage = new COptQuestDiscreteVariable();

	/**
	 * Optimizer handle for S_percentage, used in the same way as the s_percentage handle and also
	 * in the linear constraint.
	 */
	public COptQuestDiscreteVariable _oqvar_S_percentage = new COptQuestDiscreteVariable();

	/**
	 * Each point array must have three entries to match the point count given to the polyline.
	 */
	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDX_xjal() {
		return new double[] {0.000000, 5.000000, 10.000000};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDY_xjal() {
		return new double[] {0.000000, 5.000000, 0.000000};
	}

	@AnyLogicInternalCodegenAPI
	protected static final double[] _polyline_pointsDZ_xjal() {
		return new double[] {0.000000, 0.000000, 0.000000};
	}

	/**
	 * The shape fields below are assigned in _createPersistentElementsBP0_xjal and
	 * _createPersistentElementsAP0_xjal and stay null until setup runs.
	 */
	protected ShapeButton button;

	protected Plot plot;

	protected ShapeText text;

	protected ShapeText text1;

	protected ShapeText text2;

	protected ShapeLine line;

	protected ShapeText text3;

	protected ShapeText text4;

	protected ShapeText text5;

	protected ShapeText text6;

	protected ShapeText text7;

	protected ShapeRectangle rectangle;

	protected ShapeText text8;

	protected ShapeText text9;

	protected ShapeText text10;

	protected ShapeLine line1;

	protected ShapePolyLine polyline;

	protected ShapeText text11;

	protected ShapeLine line2;

	protected ShapeText text12;

	protected ShapeText text13;

	protected ShapeText text14;

	protected ShapeRectangle rectangle1;

	protected ShapeText text15;

	protected ShapeText text16;

	protected ShapeText text17;

	protected ShapeLine line3;

	protected ShapeText text18;

	protected ShapeText text19;

	protected ShapeText text20;

	protected ShapeLine line4;

	protected ShapeText text21;

	protected ShapeText text22;

	protected ShapeText text23;

	protected ShapeText text24;

	protected ShapeText text25;

	protected ShapeText text26;

	protected ShapeText text27;

	protected ShapeRectangle rectangle2;

	/**
	 * Top-level group that holds all panel shapes in drawing order; returned by
	 * getPresentationShape.
	 */
	protected ShapeTopLevelPresentationGroup presentation;

	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -9211932875345075277L;

}
