/*
 * Standalone generator run through main. It builds a greenDAO schema at version DB_VERSION and
 * adds a keyword history entity and an order/provider pair. It then writes entity and DAO classes
 * under ./app/src/main/java, relative to the working directory. Generation errors are printed, not
 * rethrown.
 */
package com.zaltavan.fangkuaiyi.utils;

import de.greenrobot.daogenerator.DaoGenerator;
import de.greenrobot.daogenerator.Entity;
import de.greenrobot.daogenerator.Property;
import de.greenrobot.daogenerator.Schema;
import de.greenrobot.daogenerator.ToMany;

public class DBCreator {
    /**
     * Written into the generated classes as the schema version.
     */
    public static int DB_VERSION = 6;
    public static void main(String[] args) {
        Schema schema = new Schema(DB_VERSION, "com.zaltavan.fangkuaiyi.db");
        schema.setDefaultJavaPackageTest("com.zaltavan.fangkuaiyi.db.test");
        schema.setDefaultJavaPackageDao("com.zaltavan.fangkuaiyi.db.dao");
        addSearchHint(schema);
        addMainOrderTable(schema);
        try {
            new DaoGenerator().generateAll(schema, "./app/src/main/java");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No id or key property is added, so this entity gets no primary key from this method.
     */
    private static void addSearchHint(Schema schema) {
        Entity hotHint = schema.addEntity("KeywordHistoryDB");
        hotHint.addStringProperty("keywordName");
        hotHint.addDateProperty("createdDate");
    }

    private static void addMainOrderTable(Schema schema) {
        Entity order = schema.addEntity("Order");
        order.addLongProperty("product_id").primaryKey();
        order.addStringProperty("product_name");
        // Kept as a Property because it is the foreign key for both sides of the provider relation
        // below. notNull means every order row must name a provider.
        Property supplierId = order.addLongProperty("product_provider_id").notNull().getProperty();
        order.addStringProperty("product_provider");
        order.addStringProperty("product_vendor");
        order.addStringProperty("product_size");
        order.addIntProperty("product_min_sold_num");
        order.addIntProperty("product_add_sold_num");
        order.addIntProperty("product_order_number");
        order.addDoubleProperty("product_price");
        order.addLongProperty("product_shopcart_id");
        order.addStringProperty("product_price_type");
        // Captured only to sort the provider's orders list below.
        Property addTime = order.addLongProperty("product_add_time").getProperty();
        Entity supplier = schema.addEntity("Provider");
        supplier.addLongProperty("provider_id").primaryKey();
        supplier.addStringProperty("provider_name");
        // Both the to-one and the to-many use product_provider_id. So a provider's orders are
        // every order whose product_provider_id equals its provider_id, ascending by
        // product_add_time.
        order.addToOne(supplier, supplierId);
        ToMany supplierToDetail = supplier.addToMany(order, supplierId);
        supplierToDetail.setName("orders");
        supplierToDetail.orderAsc(addTime);
    }
}
