// Stand-in for the simulation engine: a discrete-event queue and model clock, the default random
// generator and the model database. Nothing is drawn and a run goes as fast as it can.
package com.anylogic.engine;

import com.anylogic.engine.database.TableDataExporter;
import com.anylogic.engine.database.TableDataImporter;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Date;
import java.util.PriorityQueue;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class Engine {
	public static final int SOLVER_ODE_EULER = 1;
	public static final int SOLVER_NAE_MODIFIED_NEWTON = 1;
	public static final int SOLVER_DAE_RK45_NEWTON = 1;
	public static final int EVENT_SELECTION_FIFO = 0;
	public static final int EVENT_SELECTION_LIFO = 1;

	private static final AtomicInteger databases = new AtomicInteger();

	/**
	 * An action due at a model time; seq orders actions due at the same time.
	 */
	public static class Event {
		final double time;
		final long seq;
		final Runnable action;
		boolean cancelled;

		Event(double time, long seq, Runnable action) {
			this.time = time;
			this.seq = seq;
			this.action = action;
		}

		public void cancel() {
			cancelled = true;
		}
	}

	private final Random random = new Random();
	private PriorityQueue<Event> queue = new PriorityQueue<>(order(EVENT_SELECTION_FIFO));
	private long seq;
	private double time;
	private double startTime;
	private double timeUnit = AgentConstants.HOUR;
	private Date startDate = new Date(0);
	private Date stopDate;
	private double nextFrame;
	private Agent root;
	private Connection database;
	private Object descriptor;
	private boolean realTimeMode;
	private double realTimeScale = 1;

	private static Comparator<Event> order(int mode) {
		Comparator<Event> byTime = Comparator.comparingDouble(e -> e.time);
		return mode == EVENT_SELECTION_LIFO ? byTime.thenComparing(e -> -e.seq) : byTime.thenComparingLong(e -> e.seq);
	}

	public void setATOL(double value) {
	}

	public void setRTOL(double value) {
	}

	public void setTTOL(double value) {
	}

	public void setHTOL(double value) {
	}

	public void setSolverODE(int solver) {
	}

	public void setSolverNAE(int solver) {
	}

	public void setSolverDAE(int solver) {
	}

	public void setVMethods(int value) {
	}

	public void setSimultaneousEventsSelectionMode(int mode) {
		PriorityQueue<Event> reordered = new PriorityQueue<>(order(mode));
		reordered.addAll(queue);
		queue = reordered;
	}

	public void setStartTime(double startTime) {
		this.startTime = startTime;
		this.time = startTime;
	}

	public void setTimeUnit(double unitSeconds) {
		this.timeUnit = unitSeconds;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public void setStopDate(Date stopDate) {
		this.stopDate = stopDate;
	}

	/**
	 * Kept as a setting only: no window is drawn, so a run goes as fast as it can.
	 */
	public void setRealTimeMode(boolean realTimeMode) {
		this.realTimeMode = realTimeMode;
	}

	public void setRealTimeScale(double realTimeScale) {
		this.realTimeScale = realTimeScale;
	}

	public Random getDefaultRandomGenerator() {
		return random;
	}

	public Agent getRoot() {
		return root;
	}

	public double time() {
		return time;
	}

	public Date date() {
		return timeToDate(time);
	}

	public Date timeToDate(double modelTime) {
		return new Date(startDate.getTime() + Math.round((modelTime - startTime) * timeUnit * 1000));
	}

	public double dateToTime(Date date) {
		return startTime + (date.getTime() - startDate.getTime()) / (timeUnit * 1000);
	}

	public double toModelTime(double value, double unitSeconds) {
		return value * unitSeconds / timeUnit;
	}

	public double getStopTime() {
		return stopDate == null ? Double.POSITIVE_INFINITY : dateToTime(stopDate);
	}

	/**
	 * Schedules an action at a model time; of actions due at the same time the selection mode
	 * picks which runs first.
	 */
	public Event schedule(double at, Runnable action) {
		Event event = new Event(at, seq++, action);
		queue.add(event);
		return event;
	}

	Connection database() {
		return database;
	}

	/**
	 * Loads the model database (the script database.sql beside the root's class), calls the
	 * model's DBDescriptor import hook, then creates and starts the root agent.
	 */
	public void start(Agent root) {
		this.root = root;
		this.nextFrame = startTime;
		try {
			database = DriverManager.getConnection("jdbc:hsqldb:mem:model" + databases.incrementAndGet(), "SA", "");
			try (InputStream script = root.getClass().getResourceAsStream("database.sql"); Statement statement = database.createStatement()) {
				if (script != null)
					for (String sql : new String(script.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\\n"))
						if (!sql.isBlank())
							statement.execute(sql);
			}
			descriptor = descriptor();
			if (descriptor instanceof TableDataImporter)
				((TableDataImporter) descriptor).importTableDataOnStartup(database);
		} catch (Exception e) {
			throw new IllegalStateException("model database: " + e.getMessage(), e);
		}
		root.create();
		root.start();
	}

	private Object descriptor() throws ReflectiveOperationException {
		try {
			return Class.forName(root.getClass().getPackageName() + ".DBDescriptor").getConstructor().newInstance();
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	/**
	 * Runs the events due up to the given model time; the clock then stands at that time. Once a
	 * model day a frame update refreshes the root's presentation, as a window would.
	 */
	public void runFast(double until) {
		while (!queue.isEmpty() && queue.peek().time <= until) {
			Event event = queue.poll();
			if (event.cancelled)
				continue;
			time = event.time;
			if (time >= nextFrame) {
				if (root.getPresentationShape() != null)
					root.getPresentationShape().updateDynamicProperties();
				nextFrame = time + toModelTime(1, AgentConstants.DAY);
			}
			event.action.run();
		}
		time = Math.max(time, until);
	}

	/**
	 * Runs to the stop date, then finishes the root, calls the export hook and closes the
	 * database.
	 */
	public void runFast() {
		runFast(getStopTime());
		root.doFinish();
		try {
			if (descriptor instanceof TableDataExporter)
				((TableDataExporter) descriptor).exportTableDataOnFinish(database);
			root.onDestroy();
			database.createStatement().execute("SHUTDOWN");
			database.close();
		} catch (Exception e) {
			throw new IllegalStateException("model database: " + e.getMessage(), e);
		}
	}
}
