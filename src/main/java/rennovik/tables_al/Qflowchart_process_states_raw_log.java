package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.flowchart_process_states_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qflowchart_process_states_raw_log
    extends RelationalPathBase<Qflowchart_process_states_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name matches the table name and serves as the query alias.
     */
    public static final Qflowchart_process_states_raw_log INSTANCE = new Qflowchart_process_states_raw_log("flowchart_process_states_raw_log");

    /**
     * Another variable name gives a second alias of the same PUBLIC table, as in a self join.
     */
    public Qflowchart_process_states_raw_log(String variable) {
        super(Qflowchart_process_states_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "flowchart_process_states_raw_log");
    }

}
