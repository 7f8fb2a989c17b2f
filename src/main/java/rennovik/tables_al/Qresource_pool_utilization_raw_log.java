package rennovik.tables_al;

import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.sql.RelationalPathBase;

/**
 * Querydsl table model for PUBLIC.resource_pool_utilization_raw_log. Only the table itself is named: no model code reads its
 * columns.
 */
public class Qresource_pool_utilization_raw_log
    extends RelationalPathBase<Qresource_pool_utilization_raw_log> {

    private static final long serialVersionUID = 1L;

    /**
     * Passing another variable gives a second alias of PUBLIC.resource_pool_utilization_raw_log,
     * so one query can use the table twice.
     */
    public static final Qresource_pool_utilization_raw_log INSTANCE = new Qresource_pool_utilization_raw_log("resource_pool_utilization_raw_log");

    public Qresource_pool_utilization_raw_log(String variable) {
        super(Qresource_pool_utilization_raw_log.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "resource_pool_utilization_raw_log");
    }

}
