package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.fluid_storages_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qfluid_storages_log
    extends RelationalPathBase<Qfluid_storages_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance uses the table name as its query alias.
     */
    public static final Qfluid_storages_log INSTANCE = new Qfluid_storages_log("fluid_storages_log");

    /**
     * Pass a different variable to alias this table again in one query.
     */
    public Qfluid_storages_log(String variable) {
        super(Qfluid_storages_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "fluid_storages_log");
    }

}
