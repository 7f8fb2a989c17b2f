package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.agent_types_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qagent_types_raw_log
    extends RelationalPathBase<Qagent_types_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name equals the table name and acts as the alias.
     */
    public static final Qagent_types_raw_log INSTANCE = new Qagent_types_raw_log("agent_types_raw_log");

    /**
     * A new variable name gives the same table under another alias.
     */
    public Qagent_types_raw_log(String variable) {
        super(Qagent_types_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "agent_types_raw_log");
    }

}
