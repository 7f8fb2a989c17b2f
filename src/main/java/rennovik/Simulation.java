/*
 * Configures and launches an interactive experiment whose root agent is Main. main stores the
 * command-line arguments, builds the experiment, attaches a GUI host, calls setup to create the
 * title texts and presentation, and then launches the host. createRoot, setupRootParameters and
 * setupEngine are the overrides that build Main, give it two percentage values and fix its solver,
 * timing and real-time settings. The default random generator gets a constant seed.
 */
package rennovik;

import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentSimulation;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ModelElementDescriptor;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.UtilitiesColor;

import java.awt.Font;
import java.util.Map;

public class Simulation extends ExperimentSimulation<rennovik.Main>
{
	/**
	 * Reads the static argument array. main overwrites that array before constructing the
	 * experiment and passes the arguments again afterwards.
	 */
	public Simulation() {
		setCommandLineArguments_xjal(COMMAND_LINE_ARGUMENTS_xjal);
	}
	@AnyLogicInternalCodegenAPI
	public static String[] COMMAND_LINE_ARGUMENTS_xjal = new String[0];

	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(rennovik.Simulation.class);
	@AnyLogicInternalCodegenAPI
	@Override
	public Map<String, IElementDescriptor> getElementDesciptors() { return elementDesciptors_xjal; }
	@AnyLogicInternalCodegenAPI
	protected static final Font _text_Font = new Font("SansSerif", Font.PLAIN, 28);
	@AnyLogicInternalCodegenAPI
	protected static final Font _text1_Font = new Font("SansSerif", Font.PLAIN, 14);

	// shapes ids
	@AnyLogicInternalCodegenAPI
	protected static final int _text = 1;
	@AnyLogicInternalCodegenAPI
	protected static final int _text1 = 2;
	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 3;
	
	/**
	 * The two texts must exist before setup passes them into the presentation group; an unset
	 * field would put null there.
	 */
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBP0_xjal() {
		text = new ShapeText(SHAPE_DRAW_2D, true, 40.0d, 20.0d, 0.0d, 0.0d, UtilitiesColor.black, "Supply Chain", _text_Font, ALIGNMENT_LEFT);
		text1 = new ShapeText(SHAPE_DRAW_2D, true, 40.0d, 50.0d, 0.0d, 0.0d, UtilitiesColor.steelBlue, "Simulation experiment", _text1_Font, ALIGNMENT_LEFT);
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsAP0_xjal() {
	}
	@AnyLogicInternalCodegenAPI
	private void _createPersistentElementsBS0_xjal() {
	}
		
protected com.anylogic.engine.presentation.ShapeText text;
protected com.anylogic.engine.presentation.ShapeText text1;
    
    protected com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup presentation;
    protected com.anylogic.engine.presentation.ShapeModelElementsGroup icon;

    @AnyLogicInternalCodegenAPI
    public com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup getPresentationShape() { return this.presentation; }
    @AnyLogicInternalCodegenAPI
    public com.anylogic.engine.presentation.ShapeModelElementsGroup getModelElementsShape() { return this.icon; }
	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = -6196386765292342527L;

	@Override
	public int getWindowWidth() { return 950; }
	@Override
	public int getWindowHeight() { return 660; }

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy_xjal() {
		super.onDestroy_xjal();
	}
	
	@AnyLogicInternalCodegenAPI
	public static void main(String[] args) {
		COMMAND_LINE_ARGUMENTS_xjal = args;
		prepareBeforeExperimentStart_xjal(rennovik.Simulation.class);
		rennovik.Simulation ex = new rennovik.Simulation();
		ex.setCommandLineArguments_xjal(args);
        com.anylogic.engine.gui.IExperimentHost host = new com.anylogic.engine.gui.ExperimentHost(ex);
        ex.setup(host);
		host.launch();
	}

	@AnyLogicInternalCodegenAPI
	@Override
	public void initDefaultRandomNumberGenerator(Engine engine) {
		// A constant seed makes every run draw the same random sequence from the default
		// generator.
		engine.getDefaultRandomGenerator().setSeed(1L);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public rennovik.Main createRoot(Engine engine) {
		return new rennovik.Main(engine, null, null);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupRootParameters(rennovik.Main self, boolean callOnChangeActions) {
		{
			final double s_percentage = 0.6d;
			if (callOnChangeActions) {
				self.set_s_percentage(s_percentage);
			} else {
				self.s_percentage = s_percentage;
			}
		}{
			final double S_percentage = 0.75d;
			if (callOnChangeActions) {
				self.set_S_percentage(S_percentage);
			} else {
				self.S_percentage = S_percentage;
			}
		}
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine) {
		engine.setATOL(1.E-5d);
		engine.setRTOL(1.E-5d);
		engine.setTTOL(1.E-5d);
		engine.setHTOL(1.E-3d);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427313);
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		engine.setStartTime(0D);
		engine.setTimeUnit(HOUR);
		engine.setStartDate(toDate(2019, 0, 1, 0, 0, 0));
		engine.setStopDate(toDate(2019, 11, 31, 23, 59, 0));
		engine.setRealTimeMode(true);
		engine.setRealTimeScale(1.0d);
	}

	@AnyLogicInternalCodegenAPI
	public void setup(com.anylogic.engine.gui.IExperimentHost host) {
		setName("Supply Chain : Simulation");
		_createPersistentElementsBP0_xjal();
		_createPersistentElementsAP0_xjal();
		this.presentation = new ShapeTopLevelPresentationGroup(this, true, 0.0d, 0.0d, 0.0d, 0.0d, new Object[]{text, text1});
		_createPersistentElementsBS0_xjal();
		icon = new ShapeModelElementsGroup(this,
			(ModelElementDescriptor[]) getElementProperty("rennovik.Simulation.icon", "modelElementDescriptors"), new Object[0]);
		host.setZoomAndPanningEnabled(true);
		host.setDeveloperPanelEnabled(true);
		host.setDeveloperPanelVisibleOnStart(true);
	}
}
