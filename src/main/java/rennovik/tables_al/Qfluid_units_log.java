package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.fluid_units_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qfluid_units_log
    extends RelationalPathBase<Qfluid_units_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance uses the table name as its query alias.
     */
    public static final Qfluid_units_log INSTANCE = new Qfluid_units_log("fluid_units_log");

    /**
     * Pass a different variable to alias this table again in one query.
     */
    public Qfluid_units_log(String variable) {
        super(Qfluid_units_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "fluid_units_log");
    }

}
