package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.fluid_utilization_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qfluid_utilization_raw_log
    extends RelationalPathBase<Qfluid_utilization_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name matches the table name and serves as the query alias.
     */
    public static final Qfluid_utilization_raw_log INSTANCE = new Qfluid_utilization_raw_log("fluid_utilization_raw_log");

    /**
     * Another variable name gives a second alias of the same table.
     */
    public Qfluid_utilization_raw_log(String variable) {
        super(Qfluid_utilization_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "fluid_utilization_raw_log");
    }

}
