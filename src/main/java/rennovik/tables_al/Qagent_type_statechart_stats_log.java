/*
 * Maps one database table to QueryDSL SQL so that queries on the agent type statechart statistics
 * log can use typed column paths. Each public field is a column path, and addMetadata attaches its
 * name, position, JDBC type and size. Every constructor passes a class, alias variable, schema and
 * table to RelationalPathBase and then calls addMetadata, so each instance carries full column
 * metadata.
 */
package rennovik.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;

public class Qagent_type_statechart_stats_log
        extends RelationalPathBase<Qagent_type_statechart_stats_log> {

    private static final long serialVersionUID = 85631350;

    /**
     * Shared instance whose alias equals the table name in schema PUBLIC. Build a new instance
     * with another variable to use the table twice in one query.
     */
    public static final Qagent_type_statechart_stats_log INSTANCE
            = new Qagent_type_statechart_stats_log ("agent_type_statechart_stats_log");

    /**
     * Fields are declared alphabetically, but the real column order comes from withIndex in
     * addMetadata, where agent_type is 1 and n_entries is 8.
     */
    public final StringPath agent_type = createString ("agent_type");

    public final NumberPath<Double> max_seconds = createNumber ("max_seconds", Double.class);

    public final NumberPath<Double> mean_seconds = createNumber ("mean_seconds", Double.class);

    public final NumberPath<Double> min_seconds = createNumber ("min_seconds", Double.class);

    public final NumberPath<Long> n_entries = createNumber ("n_entries", Long.class);

    public final StringPath state = createString ("state");

    public final StringPath statechart = createString ("statechart");

    public final NumberPath<Double> total_seconds = createNumber ("total_seconds", Double.class);

    /**
     * Java runs the field initializers right after super returns, so the column paths are non-null
     * by the time addMetadata runs.
     */
    public Qagent_type_statechart_stats_log(final String variable) {
        super (Qagent_type_statechart_stats_log.class, PathMetadataFactory.forVariable (variable), "PUBLIC", "agent_type_statechart_stats_log");
        addMetadata ();
    }

    public Qagent_type_statechart_stats_log(final String variable, final String schema, final String table) {
        super (Qagent_type_statechart_stats_log.class, PathMetadataFactory.forVariable (variable), schema, table);
        addMetadata ();
    }

    public Qagent_type_statechart_stats_log(final String variable, final String schema) {
        super (Qagent_type_statechart_stats_log.class, PathMetadataFactory.forVariable (variable), schema, "agent_type_statechart_stats_log");
        addMetadata ();
    }

    /**
     * Takes the type and metadata from an existing path but fixes the schema to PUBLIC and the
     * table to agent_type_statechart_stats_log.
     */
    public Qagent_type_statechart_stats_log(final Path<? extends Qagent_type_statechart_stats_log> path) {
        super (path.getType (), path.getMetadata (), "PUBLIC", "agent_type_statechart_stats_log");
        addMetadata ();
    }

    public Qagent_type_statechart_stats_log(final PathMetadata metadata) {
        super (Qagent_type_statechart_stats_log.class, metadata, "PUBLIC", "agent_type_statechart_stats_log");
        addMetadata ();
    }

    /**
     * No column here is marked notNull, so any of the eight may hold null. The doubles are
     * declared with size 64 and the statechart and state text columns with 255.
     */
    public void addMetadata() {
        addMetadata (agent_type, ColumnMetadata.named ("agent_type").withIndex (1).ofType (Types.VARCHAR).withSize (16777216));
        addMetadata (max_seconds, ColumnMetadata.named ("max_seconds").withIndex (7).ofType (Types.DOUBLE).withSize (64));
        addMetadata (mean_seconds, ColumnMetadata.named ("mean_seconds").withIndex (4).ofType (Types.DOUBLE).withSize (64));
        addMetadata (min_seconds, ColumnMetadata.named ("min_seconds").withIndex (6).ofType (Types.DOUBLE).withSize (64));
        addMetadata (n_entries, ColumnMetadata.named ("n_entries").withIndex (8).ofType (Types.BIGINT).withSize (64));
        addMetadata (state, ColumnMetadata.named ("state").withIndex (3).ofType (Types.VARCHAR).withSize (255));
        addMetadata (statechart, ColumnMetadata.named ("statechart").withIndex (2).ofType (Types.VARCHAR).withSize (255));
        addMetadata (total_seconds, ColumnMetadata.named ("total_seconds").withIndex (5).ofType (Types.DOUBLE).withSize (64));
    }

}
