package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.agents_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qagents_log
    extends RelationalPathBase<Qagents_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance uses the table name as its query alias.
     */
    public static final Qagents_log INSTANCE = new Qagents_log("agents_log");

    /**
     * Pass a different variable to alias this table again.
     */
    public Qagents_log(String variable) {
        super(Qagents_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "agents_log");
    }

}
