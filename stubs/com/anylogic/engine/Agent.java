// Stand-in for the simulation engine's agent: life cycle, model time, random numbers, messages,
// database queries and the hooks that the generated model code overrides. Space, layout,
// presentation and logging hooks are kept as no-ops.
package com.anylogic.engine;

import com.anylogic.engine.analysis.HistogramSimpleData;
import com.anylogic.engine.analysis.StatisticsContinuous;
import com.anylogic.engine.connectivity.ResultSet;
import com.anylogic.engine.markup.INode;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.LinkToAgentAnimator;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.anylogic.engine.elements.IElementDescriptor;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract class Agent extends Utilities {
	private Engine engine;
	private Agent owner;
	private AgentList<?> population;
	private double speed;

	public Agent() {
	}

	public Agent(Engine engine, Agent owner, AgentList<?> population) {
		this.engine = engine;
		this.owner = owner;
		this.population = population;
	}

	public Engine getEngine() {
		return engine;
	}

	public Agent getOwner() {
		return owner;
	}

	public String getFullName() {
		String name = owner == null ? null : owner.getNameOf(this);
		return name == null ? getClass().getSimpleName() : owner.getFullName() + "." + name;
	}

	// life cycle

	public void create() {
		doCreate();
	}

	public void createAsEmbedded() {
		doCreate();
	}

	public void start() {
		doStart();
		onStartup();
	}

	public void startAsEmbedded() {
		start();
	}

	public void doCreate() {
	}

	public void doStart() {
	}

	public void onStartup() {
	}

	public void doFinish() {
	}

	public void onDestroy() {
	}

	public void onChange() {
	}

	public void markParametersAreSet() {
	}

	public void removeFromFlowchart() {
	}

	public void setDestroyed() {
	}

	public void onOwnerChanged_xjal() {
	}

	public void instantiateBaseStructure_xjal() {
	}

	public void setupPlainVariables_xjal() {
	}

	public void setupInitialConditions_xjal(Class<?> type) {
	}

	public void setupExt_xjal(AgentExtension extension) {
	}

	public AgentExtension tryExt(Class<? extends AgentExtension> type) {
		return null;
	}

	/**
	 * Stops the run with the message.
	 */
	public void error(String message) {
		throw new IllegalStateException(message);
	}

	// parameters

	public void setParametersToDefaultValues() {
	}

	public boolean setParameter(String name, Object value, boolean callOnChange) {
		return false;
	}

	public <T> T getParameter(String name) {
		return null;
	}

	public String[] getParameterNames() {
		return new String[0];
	}

	public Map<String, IElementDescriptor> getElementDesciptors() {
		return null;
	}

	// time and randomness

	public double time() {
		return engine.time();
	}

	public Date date() {
		return engine.date();
	}

	public double toModelTime(double value, double unit) {
		return engine.toModelTime(value, unit);
	}

	public double uniform(double min, double max) {
		return min + (max - min) * engine.getDefaultRandomGenerator().nextDouble();
	}

	/**
	 * Bounds given the wrong way round (an infeasible s/S candidate gives them so) are swapped.
	 */
	public int uniform_discr(int min, int max) {
		return Math.min(min, max) + engine.getDefaultRandomGenerator().nextInt(Math.abs(max - min) + 1);
	}

	// messages

	/**
	 * The receiver gets the message in an event at the current time.
	 */
	public void send(Object message, Agent to) {
		Engine clock = engine != null ? engine : to.engine;
		clock.schedule(clock.time(), () -> to.onReceive(message, this));
	}

	public void onReceive(Object message, Agent sender) {
	}

	public String getNameOf(Port<?, ?> port) {
		return null;
	}

	public boolean executeOnReceiveActionOf(Port<?, ?> port, Object message) {
		return true;
	}

	// database

	/**
	 * Runs the SQL as written against the model database, with the values as parameters.
	 */
	public ResultSet selectResultSet(String sql, Object... values) {
		try (PreparedStatement statement = engine.database().prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			return new ResultSet(statement.executeQuery());
		} catch (SQLException e) {
			throw new IllegalStateException(sql + ": " + e.getMessage(), e);
		}
	}

	public void logToDB(HistogramSimpleData data, String name) {
	}

	public void logToDB(StatisticsContinuous data, String name) {
	}

	public <S> void logToDB(Statechart<S> statechart, Transition transition, S state) {
	}

	public <S> void logToDBEnterState(Statechart<S> statechart, S state) {
	}

	public <S> void logToDBExitState(Statechart<S> statechart, S state) {
	}

	public boolean isLoggingToDB(EventOriginator event) {
		return false;
	}

	// timeouts

	public String getNameOf(EventTimeout event) {
		return null;
	}

	public EventTimeout.Mode getModeOf(EventTimeout event) {
		return EventTimeout.Mode.USER_CONTROL;
	}

	public double getFirstOccurrenceTime(EventTimeout event) {
		return time();
	}

	public double evaluateTimeoutOf(EventTimeout event) {
		return 0;
	}

	public void executeActionOf(EventTimeout event) {
	}

	// statecharts

	public String getNameOf(Statechart statechart) {
		return null;
	}

	public int getIdOf(Statechart statechart) {
		return -1;
	}

	public void executeActionOf(Statechart statechart) {
	}

	public String getNameOf(TransitionCondition transition) {
		return null;
	}

	public Statechart getStatechartOf(TransitionCondition transition) {
		return null;
	}

	public void executeActionOf(TransitionCondition transition) {
	}

	public boolean testConditionOf(TransitionCondition transition) {
		return false;
	}

	public String getNameOf(TransitionMessage transition) {
		return null;
	}

	public Statechart getStatechartOf(TransitionMessage transition) {
		return null;
	}

	public void executeActionOf(TransitionMessage transition, Object message) {
	}

	public boolean testMessageOf(TransitionMessage transition, Object message) {
		return false;
	}

	// embedded objects and populations

	public String getNameOf(Agent agent) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(Agent agent) {
		return null;
	}

	public String getNameOf(AgentList<?> population) {
		return null;
	}

	public AgentAnimationSettings getAnimationSettingsOf(AgentList<?> population) {
		return null;
	}

	public List<Object> getEmbeddedObjects() {
		return null;
	}

	@SuppressWarnings("rawtypes")
	public AgentList getPopulation() {
		return population;
	}

	@SuppressWarnings("rawtypes")
	public List agentsInRange(double distance) {
		// Always empty in this stub, unlike AnyLogic, which returns the agents within the given
		// distance.
		return Collections.emptyList();
	}

	// space, movement and layout: the location is not modelled, the speed is kept

	public void setEnvironment(Agent environment) {
	}

	public void setupSpace(double width, double height, double zHeight) {
	}

	public void setupSpace(double width, double height, int columns, int rows, int neighborhood) {
	}

	public void disableSteps() {
	}

	public void enableSteps(double step) {
	}

	public void setNetworkUserDefined() {
	}

	public void setLayoutType(int layout) {
	}

	public void applyLayout() {
	}

	/**
	 * The node is ignored in this stub, unlike AnyLogic, which places the agent at that network
	 * node.
	 */
	public void setLocation(INode node) {
	}

	public void setSpeed(double speed, double speedUnit) {
		this.speed = speed * speedUnit;
	}

	public double getSpeed(double speedUnit) {
		return speed / speedUnit;
	}

	// presentation: nothing is drawn

	public Scale getScale() {
		return null;
	}

	public int getViewAreas(Map<String, ViewArea> output) {
		return 0;
	}

	public boolean isPublicPresentationDefined() {
		return false;
	}

	public boolean isEmbeddedAgentPresentationVisible(Agent agent) {
		return false;
	}

	public boolean onShapeClick(int shape, int index, double clickx, double clicky) {
		return false;
	}

	public Level[] getLevels() {
		return null;
	}

	public ShapeTopLevelPresentationGroup getPresentationShape() {
		return null;
	}

	public ShapeModelElementsGroup getModelElementsShape() {
		return null;
	}

	public LinkToAgentCollection<? extends Agent, ? extends Agent> getLinkToAgentStandard_xjal() {
		return null;
	}

	public void drawLinksToAgents(boolean underAgents, LinkToAgentAnimator animator) {
	}
}
