/*
 * Sets up one simulation run: engine tolerances, solvers and event order, an hourly time unit over
 * a span of one calendar year, a root Main agent with no owner or population, its two percentage
 * parameters at their defaults, and the viewer settings for the experiment window.
 */
package rennovik;

import com.anylogic.engine.AgentConstants;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.IRunConfiguration;
import com.anylogic.engine.IRunOutputsConsumer;
import com.anylogic.engine.IRunValueAccessor;
import com.anylogic.engine.Utilities;
import com.anylogic.engine.gui.IExperimentHost;

public class RunConfiguration implements IRunConfiguration<Main>
{
  @AnyLogicInternalCodegenAPI
  public void setupEngine( Engine engine )
  {
    // The absolute, relative and time tolerances share the same value, while HTOL is set
    // separately.
    engine.setATOL( 1.0E-5 );
    engine.setRTOL( 1.0E-5 );
    engine.setTTOL( 1.0E-5 );
    engine.setHTOL( 1.0E-3 );
    engine.setSolverODE( Engine.SOLVER_ODE_EULER );
    engine.setSolverNAE( Engine.SOLVER_NAE_MODIFIED_NEWTON );
    engine.setSolverDAE( Engine.SOLVER_DAE_RK45_NEWTON );
    engine.setVMethods( 427313 );
    // When several events are due at the same time, the one scheduled last runs first.
    engine.setSimultaneousEventsSelectionMode( Engine.EVENT_SELECTION_LIFO );
    engine.setStartTime( 0.0 );
    engine.setTimeUnit( AgentConstants.HOUR );
    engine.setStartDate( Utilities.toDate(2018, 0, 1, 0, 0, 0 ) );
    // The stop date is one year after the start date.
    engine.setStopDate( Utilities.toDate(2019, 0, 1, 0, 0, 0 ) );
  }

  public Main createRootAgent( Engine engine )
  {
    return new Main( engine, null, null );
  }

  /**
   * parameterSource is not read; both parameters always take Main's defaults, and
   * callOnChangeActions decides between the setter, which may fire change actions, and a direct
   * field write.
   */
  @AnyLogicInternalCodegenAPI
  public void setupRootParameters( Main root, boolean callOnChangeActions, IRunValueAccessor parameterSource )
  {
    double s_percentage = root._s_percentage_DefaultValue_xjal();
    if( callOnChangeActions )
    {
      root.set_s_percentage( s_percentage );
    }
    else
    {
      root.s_percentage = s_percentage;
    }
    // s_percentage and S_percentage differ only in case and are two separate fields.
    double S_percentage = root._S_percentage_DefaultValue_xjal();
    if( callOnChangeActions )
    {
      root.set_S_percentage( S_percentage );
    }
    else
    {
      root.S_percentage = S_percentage;
    }
  }

  @AnyLogicInternalAPI
  public void getOutputValues( Main root, IRunOutputsConsumer outputsConsumer )
  {
  }

  /**
   * The run plays at speed 1, and both zoom/panning and the developer panel are disabled.
   */
  @AnyLogicInternalAPI
  public void setup( IExperimentHost host )
  {
    host.setSpeed( 1.0 );
    host.setZoomAndPanningEnabled( false );
    host.setDeveloperPanelEnabled( false );
    host.setDeveloperPanelVisibleOnStart( false );
  }
}
