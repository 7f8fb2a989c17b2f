package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.fluid_utilization_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qfluid_utilization_log
    extends RelationalPathBase<Qfluid_utilization_log> {

    private static final long serialVersionUID = 1L;

    /**
     * This shared instance's variable name equals the table name and acts as the alias.
     */
    public static final Qfluid_utilization_log INSTANCE = new Qfluid_utilization_log("fluid_utilization_log");

    /**
     * A new variable name gives the same table under another alias.
     */
    public Qfluid_utilization_log(String variable) {
        super(Qfluid_utilization_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "fluid_utilization_log");
    }

}
