/*
 * Maps the db_productvariants_final table in schema PUBLIC to QueryDSL SQL, giving typed paths for
 * its six columns with al_id as the primary key. Each constructor calls RelationalPathBase and
 * then addMetadata, which sets every column's name, position, JDBC type and size.
 */
package rennovik.tables_al;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;
import com.querydsl.sql.ColumnMetadata;
import com.querydsl.sql.PrimaryKey;
import com.querydsl.sql.RelationalPathBase;

import java.sql.Types;

public class Qdb_productvariants_final
        extends RelationalPathBase<Qdb_productvariants_final> {

    private static final long serialVersionUID = -1856860198;

    /**
     * Shared instance aliased by the table name.
     */
    public static final Qdb_productvariants_final INSTANCE = new Qdb_productvariants_final("db_productvariants_final");

    /**
     * Fields are declared alphabetically, but positions come from withIndex, so the table order is
     * al_id, variant_number, weekly_quantity, category, poolsite, ratio_category.
     */
    public final NumberPath<Integer> al_id = createNumber ("al_id", Integer.class);

    public final StringPath category = createString ("category");

    public final StringPath poolsite = createString ("poolsite");

    public final NumberPath<Double> ratio_category = createNumber ("ratio_category", Double.class);

    public final NumberPath<Integer> variant_number = createNumber ("variant_number", Integer.class);

    public final NumberPath<Double> weekly_quantity = createNumber ("weekly_quantity", Double.class);

    /**
     * Single-column primary key on al_id, which addMetadata also marks notNull.
     */
    public final PrimaryKey<Qdb_productvariants_final> SYS_PK_10129 = createPrimaryKey (al_id);

    public Qdb_productvariants_final(final String variable) {
        super (Qdb_productvariants_final.class, PathMetadataFactory.forVariable (variable), "PUBLIC", "db_productvariants_final");
        addMetadata ();
    }

    public Qdb_productvariants_final(final String variable, final String schema, final String table) {
        super (Qdb_productvariants_final.class, PathMetadataFactory.forVariable (variable), schema, table);
        addMetadata ();
    }

    public Qdb_productvariants_final(final String variable, final String schema) {
        super (Qdb_productvariants_final.class, PathMetadataFactory.forVariable (variable), schema, "db_productvariants_final");
        addMetadata ();
    }

    /**
     * Copies the type and metadata from another path, such as an alias of this table, but keeps
     * schema PUBLIC and the fixed table name.
     */
    public Qdb_productvariants_final(final Path<? extends Qdb_productvariants_final> path) {
        super (path.getType (), path.getMetadata (), "PUBLIC", "db_productvariants_final");
        addMetadata ();
    }

    public Qdb_productvariants_final(final PathMetadata metadata) {
        super (Qdb_productvariants_final.class, metadata, "PUBLIC", "db_productvariants_final");
        addMetadata ();
    }

    /**
     * Only al_id is notNull. The numeric columns may be null, so reading weekly_quantity,
     * ratio_category or variant_number into primitives needs a null check to avoid an unboxing
     * NullPointerException.
     */
    public void addMetadata() {
        addMetadata (al_id, ColumnMetadata.named ("al_id").withIndex (1).ofType (Types.INTEGER).withSize (32).notNull ());
        addMetadata (category, ColumnMetadata.named ("category").withIndex (4).ofType (Types.VARCHAR).withSize (16777216));
        addMetadata (poolsite, ColumnMetadata.named ("poolsite").withIndex (5).ofType (Types.VARCHAR).withSize (16777216));
        addMetadata (ratio_category, ColumnMetadata.named ("ratio_category").withIndex (6).ofType (Types.DOUBLE).withSize (64));
        addMetadata (variant_number, ColumnMetadata.named ("variant_number").withIndex (2).ofType (Types.INTEGER).withSize (32));
        addMetadata (weekly_quantity, ColumnMetadata.named ("weekly_quantity").withIndex (3).ofType (Types.DOUBLE).withSize (64));
    }

}
