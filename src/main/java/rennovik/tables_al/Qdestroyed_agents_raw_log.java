package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.destroyed_agents_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qdestroyed_agents_raw_log
    extends RelationalPathBase<Qdestroyed_agents_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name matches the table name and serves as the query alias.
     */
    public static final Qdestroyed_agents_raw_log INSTANCE = new Qdestroyed_agents_raw_log("destroyed_agents_raw_log");

    /**
     * Another variable name gives a second alias of the same table.
     */
    public Qdestroyed_agents_raw_log(String variable) {
        super(Qdestroyed_agents_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "destroyed_agents_raw_log");
    }

}
