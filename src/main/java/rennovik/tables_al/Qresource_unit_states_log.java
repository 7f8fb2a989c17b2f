package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.resource_unit_states_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qresource_unit_states_log
    extends RelationalPathBase<Qresource_unit_states_log> {

    private static final long serialVersionUID = 1L;

    public static final Qresource_unit_states_log INSTANCE = new Qresource_unit_states_log("resource_unit_states_log");

    /**
     * Schema and table name are fixed here; only the alias from the variable differs between
     * instances of resource_unit_states_log.
     */
    public Qresource_unit_states_log(String variable) {
        super(Qresource_unit_states_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "resource_unit_states_log");
    }

}
