/*
 * Describes the model's database to the AnyLogic engine by implementing its database info, table
 * import and table export interfaces in one class. Each table is exposed as a public static
 * constant that points at the object held in its table class's static INSTANCE field, so model
 * code and the engine reach the same table objects through either path. The descriptor reports no
 * custom column types. The startup hook opens a descriptor registry and closes it again without
 * moving any rows, and the finish hook has an empty body, so neither one copies data through the
 * connection it is given.
 */
package rennovik;

import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.database.DBInfo;
import com.anylogic.engine.database.DatabaseCustomType;
import com.anylogic.engine.database.DatabaseDescriptorRegistry;
import com.anylogic.engine.database.TableDataExporter;
import com.anylogic.engine.database.TableDataImporter;

import java.sql.Connection;

import rennovik.tables_al.Qagent_elements_raw_log;
import rennovik.tables_al.Qagent_messages_log;
import rennovik.tables_al.Qagent_messages_raw_log;
import rennovik.tables_al.Qagent_movement_log;
import rennovik.tables_al.Qagent_movement_raw_log;
import rennovik.tables_al.Qagent_movement_stats_log;
import rennovik.tables_al.Qagent_parameters_log;
import rennovik.tables_al.Qagent_parameters_raw_log;
import rennovik.tables_al.Qagent_statechart_states_log;
import rennovik.tables_al.Qagent_statechart_stats_log;
import rennovik.tables_al.Qagent_type_elements_raw_log;
import rennovik.tables_al.Qagent_type_statechart_stats_log;
import rennovik.tables_al.Qagent_type_statecharts_raw_log;
import rennovik.tables_al.Qagent_types_raw_log;
import rennovik.tables_al.Qagents_log;
import rennovik.tables_al.Qagents_raw_log;
import rennovik.tables_al.Qdatasets_log;
import rennovik.tables_al.Qdatasets_raw_log;
import rennovik.tables_al.Qdb_categories;
import rennovik.tables_al.Qdb_productvariants_final;
import rennovik.tables_al.Qdestroyed_agents_raw_log;
import rennovik.tables_al.Qevents_log;
import rennovik.tables_al.Qevents_raw_log;
import rennovik.tables_al.Qflowchart_entries_log;
import rennovik.tables_al.Qflowchart_entries_raw_log;
import rennovik.tables_al.Qflowchart_process_states_log;
import rennovik.tables_al.Qflowchart_process_states_raw_log;
import rennovik.tables_al.Qflowchart_stats_time_in_state_log;
import rennovik.tables_al.Qfluid_rates_log;
import rennovik.tables_al.Qfluid_rates_raw_log;
import rennovik.tables_al.Qfluid_storages_log;
import rennovik.tables_al.Qfluid_storages_raw_log;
import rennovik.tables_al.Qfluid_units_log;
import rennovik.tables_al.Qfluid_units_raw_log;
import rennovik.tables_al.Qfluid_utilization_log;
import rennovik.tables_al.Qfluid_utilization_raw_log;
import rennovik.tables_al.Qhistograms_log;
import rennovik.tables_al.Qhistograms_raw_log;
import rennovik.tables_al.Qlibrary_block_parameters_log;
import rennovik.tables_al.Qlibrary_blocks_log;
import rennovik.tables_al.Qorder_db;
import rennovik.tables_al.Qpoolsites;
import rennovik.tables_al.Qresource_pool_task_stats_log;
import rennovik.tables_al.Qresource_pool_utilization_log;
import rennovik.tables_al.Qresource_pool_utilization_raw_log;
import rennovik.tables_al.Qresource_unit_states_log;
import rennovik.tables_al.Qresource_unit_states_raw_log;
import rennovik.tables_al.Qresource_unit_task_stats_log;
import rennovik.tables_al.Qresource_unit_utilization_log;
import rennovik.tables_al.Qresource_unit_utilization_raw_log;
import rennovik.tables_al.Qstatechart_states_raw_log;
import rennovik.tables_al.Qstatechart_transitions_log;
import rennovik.tables_al.Qstatechart_transitions_raw_log;
import rennovik.tables_al.Qstatistics_log;
import rennovik.tables_al.Qstatistics_raw_log;
import rennovik.tables_al.Qtrace_log;
import rennovik.tables_al.Qtrace_raw_log;

/**
 * One class serves as the database info, the importer and the exporter, so the engine can be
 * handed a single object for all three roles. It keeps no instance state, which means any two
 * instances behave the same.
 */
@AnyLogicInternalCodegenAPI
public class DBDescriptor implements DBInfo, TableDataImporter, TableDataExporter {
    /**
     * The 57 constants fall into three runs: 25 raw log tables here, then 28 log tables, then 4
     * model tables at the end. All are static final, so they are set once when the class loads.
     * They are never reassigned, so code that caches one of these references stays valid for the
     * life of the class.
     */
    public static final Qagent_types_raw_log agent_types_raw_log = Qagent_types_raw_log.INSTANCE;
    public static final Qagents_raw_log agents_raw_log = Qagents_raw_log.INSTANCE;
    public static final Qdestroyed_agents_raw_log destroyed_agents_raw_log = Qdestroyed_agents_raw_log.INSTANCE;
    public static final Qagent_parameters_raw_log agent_parameters_raw_log = Qagent_parameters_raw_log.INSTANCE;
    public static final Qagent_type_elements_raw_log agent_type_elements_raw_log = Qagent_type_elements_raw_log.INSTANCE;
    public static final Qagent_type_statecharts_raw_log agent_type_statecharts_raw_log = Qagent_type_statecharts_raw_log.INSTANCE;
    public static final Qagent_elements_raw_log agent_elements_raw_log = Qagent_elements_raw_log.INSTANCE;
    public static final Qtrace_raw_log trace_raw_log = Qtrace_raw_log.INSTANCE;
    public static final Qstatechart_states_raw_log statechart_states_raw_log = Qstatechart_states_raw_log.INSTANCE;
    public static final Qstatechart_transitions_raw_log statechart_transitions_raw_log = Qstatechart_transitions_raw_log.INSTANCE;
    public static final Qevents_raw_log events_raw_log = Qevents_raw_log.INSTANCE;
    public static final Qagent_movement_raw_log agent_movement_raw_log = Qagent_movement_raw_log.INSTANCE;
    public static final Qagent_messages_raw_log agent_messages_raw_log = Qagent_messages_raw_log.INSTANCE;
    public static final Qflowchart_entries_raw_log flowchart_entries_raw_log = Qflowchart_entries_raw_log.INSTANCE;
    public static final Qflowchart_process_states_raw_log flowchart_process_states_raw_log = Qflowchart_process_states_raw_log.INSTANCE;
    public static final Qstatistics_raw_log statistics_raw_log = Qstatistics_raw_log.INSTANCE;
    public static final Qdatasets_raw_log datasets_raw_log = Qdatasets_raw_log.INSTANCE;
    public static final Qhistograms_raw_log histograms_raw_log = Qhistograms_raw_log.INSTANCE;
    public static final Qresource_unit_states_raw_log resource_unit_states_raw_log = Qresource_unit_states_raw_log.INSTANCE;
    public static final Qresource_pool_utilization_raw_log resource_pool_utilization_raw_log = Qresource_pool_utilization_raw_log.INSTANCE;
    public static final Qresource_unit_utilization_raw_log resource_unit_utilization_raw_log = Qresource_unit_utilization_raw_log.INSTANCE;
    public static final Qfluid_units_raw_log fluid_units_raw_log = Qfluid_units_raw_log.INSTANCE;
    public static final Qfluid_storages_raw_log fluid_storages_raw_log = Qfluid_storages_raw_log.INSTANCE;
    public static final Qfluid_rates_raw_log fluid_rates_raw_log = Qfluid_rates_raw_log.INSTANCE;
    public static final Qfluid_utilization_raw_log fluid_utilization_raw_log = Qfluid_utilization_raw_log.INSTANCE;
    /**
     * This run of 28 constants covers the log tables without the raw suffix. Each name pairs with
     * a Q-prefixed class, and adding a table means adding both its import and its constant in the
     * matching run.
     */
    public static final Qagents_log agents_log = Qagents_log.INSTANCE;
    public static final Qlibrary_blocks_log library_blocks_log = Qlibrary_blocks_log.INSTANCE;
    public static final Qagent_parameters_log agent_parameters_log = Qagent_parameters_log.INSTANCE;
    public static final Qlibrary_block_parameters_log library_block_parameters_log = Qlibrary_block_parameters_log.INSTANCE;
    public static final Qagent_movement_log agent_movement_log = Qagent_movement_log.INSTANCE;
    public static final Qagent_movement_stats_log agent_movement_stats_log = Qagent_movement_stats_log.INSTANCE;
    public static final Qagent_messages_log agent_messages_log = Qagent_messages_log.INSTANCE;
    public static final Qevents_log events_log = Qevents_log.INSTANCE;
    public static final Qflowchart_entries_log flowchart_entries_log = Qflowchart_entries_log.INSTANCE;
    public static final Qflowchart_process_states_log flowchart_process_states_log = Qflowchart_process_states_log.INSTANCE;
    public static final Qflowchart_stats_time_in_state_log flowchart_stats_time_in_state_log = Qflowchart_stats_time_in_state_log.INSTANCE;
    public static final Qresource_unit_states_log resource_unit_states_log = Qresource_unit_states_log.INSTANCE;
    public static final Qresource_unit_task_stats_log resource_unit_task_stats_log = Qresource_unit_task_stats_log.INSTANCE;
    public static final Qresource_pool_task_stats_log resource_pool_task_stats_log = Qresource_pool_task_stats_log.INSTANCE;
    public static final Qresource_pool_utilization_log resource_pool_utilization_log = Qresource_pool_utilization_log.INSTANCE;
    public static final Qresource_unit_utilization_log resource_unit_utilization_log = Qresource_unit_utilization_log.INSTANCE;
    public static final Qfluid_units_log fluid_units_log = Qfluid_units_log.INSTANCE;
    public static final Qfluid_storages_log fluid_storages_log = Qfluid_storages_log.INSTANCE;
    public static final Qfluid_rates_log fluid_rates_log = Qfluid_rates_log.INSTANCE;
    public static final Qfluid_utilization_log fluid_utilization_log = Qfluid_utilization_log.INSTANCE;
    public static final Qstatechart_transitions_log statechart_transitions_log = Qstatechart_transitions_log.INSTANCE;
    public static final Qagent_statechart_states_log agent_statechart_states_log = Qagent_statechart_states_log.INSTANCE;
    public static final Qagent_statechart_stats_log agent_statechart_stats_log = Qagent_statechart_stats_log.INSTANCE;
    public static final Qagent_type_statechart_stats_log agent_type_statechart_stats_log = Qagent_type_statechart_stats_log.INSTANCE;
    public static final Qstatistics_log statistics_log = Qstatistics_log.INSTANCE;
    public static final Qdatasets_log datasets_log = Qdatasets_log.INSTANCE;
    public static final Qhistograms_log histograms_log = Qhistograms_log.INSTANCE;
    public static final Qtrace_log trace_log = Qtrace_log.INSTANCE;
    /**
     * The last four constants are the model's own tables rather than log tables. They are declared
     * the same way as the logs, so callers reach them with the same static access pattern.
     */
    public static final Qdb_categories db_categories = Qdb_categories.INSTANCE;
    public static final Qpoolsites poolsites = Qpoolsites.INSTANCE;
    public static final Qdb_productvariants_final db_productvariants_final = Qdb_productvariants_final.INSTANCE;
    public static final Qorder_db order_db = Qorder_db.INSTANCE;

    /**
     * The constructor has an empty body because every table reference is static and already set
     * when the class loads. Creating an instance does no further setup and allocates nothing
     * beyond the object itself.
     */
    @AnyLogicInternalCodegenAPI
    public DBDescriptor() {
    }

    /**
     * The result comes from the engine's custom type contract. Here it is always empty, which
     * tells the engine that every column in the tables above uses only built-in types.
     */
    @Override
    public DatabaseCustomType[] getCustomTypes() {
        // A new zero-length array is returned on each call rather than a shared one, so a caller
        // that modifies the result cannot affect later calls. Callers that loop over it simply run
        // no iterations.
        return new DatabaseCustomType[0];
    }

    /**
     * This is the startup hook, and it is handed the internal database connection. The
     * try-with-resources form guarantees that close() runs on the registry when the block ends.
     * Any exception thrown by the registry's constructor or by close() propagates out through the
     * declared throws clause, which aborts the import step.
     */
    @Override
    @AnyLogicInternalAPI
    public void importTableDataOnStartup(Connection internalDatabaseConnection) throws Exception {
        // No tables are imported; the registry is only opened and closed again.
        try (DatabaseDescriptorRegistry registry = new DatabaseDescriptorRegistry()) {
        }
    }

    /**
     * This is the finish hook, and its body is empty. Ending a run therefore writes no table data
     * out through the connection, and nothing here can throw, despite the declared throws clause.
     * Any export behaviour would have to be added inside this method.
     */
    @Override
    @AnyLogicInternalAPI
    public void exportTableDataOnFinish(Connection internalDatabaseConnection) throws Exception {
    }

}
