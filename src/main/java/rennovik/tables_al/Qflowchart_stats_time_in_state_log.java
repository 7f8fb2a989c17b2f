package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.flowchart_stats_time_in_state_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qflowchart_stats_time_in_state_log
    extends RelationalPathBase<Qflowchart_stats_time_in_state_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name matches the table name and serves as the query alias.
     */
    public static final Qflowchart_stats_time_in_state_log INSTANCE = new Qflowchart_stats_time_in_state_log("flowchart_stats_time_in_state_log");

    /**
     * Another variable name gives a second alias of the same PUBLIC table, as in a self join.
     */
    public Qflowchart_stats_time_in_state_log(String variable) {
        super(Qflowchart_stats_time_in_state_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "flowchart_stats_time_in_state_log");
    }

}
