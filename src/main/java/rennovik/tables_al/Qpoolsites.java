/*
 * Maps the poolsites table in schema PUBLIC to QueryDSL SQL, with typed paths for al_id, name,
 * location and truckcapacity, keyed on al_id. Each constructor calls RelationalPathBase and then
 * addMetadata, which gives every column its name, position, JDBC type and size.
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

public class Qpoolsites
    extends RelationalPathBase<Qpoolsites> {

    private static final long serialVersionUID = -1455270231;

    public static final Qpoolsites INSTANCE = new Qpoolsites("poolsites");

    public final NumberPath<Integer> al_id = createNumber("al_id", Integer.class);

    /**
     * A single DOUBLE value per row, registered as column 3.
     */
    public final NumberPath<Double> location = createNumber("location", Double.class);

    public final StringPath name = createString("name");

    public final NumberPath<Integer> truckcapacity = createNumber("truckcapacity", Integer.class);

    /**
     * Primary key over al_id alone, which addMetadata marks notNull.
     */
    public final PrimaryKey<Qpoolsites> SYS_PK_10125 = createPrimaryKey(al_id);

    public Qpoolsites(String variable) {
        super(Qpoolsites.class, PathMetadataFactory.forVariable(variable), "PUBLIC", "poolsites");
        addMetadata();
    }

    /**
     * Replaces both the schema and the table name, so the same column paths can query a table with
     * these columns in another schema.
     */
    public Qpoolsites(String variable, String schema, String table) {
        super(Qpoolsites.class, PathMetadataFactory.forVariable(variable), schema, table);
        addMetadata();
    }

    public Qpoolsites(String variable, String schema) {
        super(Qpoolsites.class, PathMetadataFactory.forVariable(variable), schema, "poolsites");
        addMetadata();
    }

    public Qpoolsites(Path<? extends Qpoolsites> path) {
        super(path.getType(), path.getMetadata(), "PUBLIC", "poolsites");
        addMetadata();
    }

    public Qpoolsites(PathMetadata metadata) {
        super(Qpoolsites.class, metadata, "PUBLIC", "poolsites");
        addMetadata();
    }

    /**
     * Column order is al_id, name, location, truckcapacity (1 to 4), unlike the field order. Every
     * column but al_id may be null, so unboxing location or truckcapacity needs a null check.
     */
    public void addMetadata() {
        addMetadata(al_id, ColumnMetadata.named("al_id").withIndex(1).ofType(Types.INTEGER).withSize(32).notNull());
        addMetadata(location, ColumnMetadata.named("location").withIndex(3).ofType(Types.DOUBLE).withSize(64));
        addMetadata(name, ColumnMetadata.named("name").withIndex(2).ofType(Types.VARCHAR).withSize(16777216));
        addMetadata(truckcapacity, ColumnMetadata.named("truckcapacity").withIndex(4).ofType(Types.INTEGER).withSize(32));
    }

}
