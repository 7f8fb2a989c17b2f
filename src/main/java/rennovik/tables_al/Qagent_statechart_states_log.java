package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.agent_statechart_states_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qagent_statechart_states_log
    extends RelationalPathBase<Qagent_statechart_states_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name matches the table name and serves as the query alias.
     */
    public static final Qagent_statechart_states_log INSTANCE = new Qagent_statechart_states_log("agent_statechart_states_log");

    /**
     * Another variable name gives a second alias of the same PUBLIC table.
     */
    public Qagent_statechart_states_log(String variable) {
        super(Qagent_statechart_states_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "agent_statechart_states_log");
    }

}
