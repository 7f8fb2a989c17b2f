package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.agent_parameters_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qagent_parameters_log
    extends RelationalPathBase<Qagent_parameters_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name equals the table name and acts as the alias.
     */
    public static final Qagent_parameters_log INSTANCE = new Qagent_parameters_log("agent_parameters_log");

    /**
     * A new variable name gives the same table under another alias.
     */
    public Qagent_parameters_log(String variable) {
        super(Qagent_parameters_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "agent_parameters_log");
    }

}
