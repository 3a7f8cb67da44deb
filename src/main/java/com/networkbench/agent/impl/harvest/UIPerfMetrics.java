/*
 * Collects UI performance metric items in a MetricStore and turns them into harvest output, either
 * a JSON object or entries on a UiPerfUpload builder. getCattegory sorts each item into one of
 * four groups: components if it has a parent, otherwise views, classified components or general by
 * name prefix. Both outputs send a time window that starts at lastHarvestSuccessTime and ends at
 * the current second. reset empties the store and starts the next window from the current second.
 */
package com.networkbench.agent.impl.harvest;

import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.harvest.type.HarvestableObject;
import com.networkbench.agent.impl.metric.MetricItem;
import com.networkbench.agent.impl.metric.MetricPrefixes;
import com.networkbench.agent.impl.metric.MetricStore;
import com.networkbench.agent.impl.state.AppState;
import com.networkbench.com.google.gson.Gson;
import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonObject;
import com.networkbench.com.google.gson.JsonPrimitive;
import com.networkbench.protocol.message.upload.UploadMessages;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UIPerfMetrics extends HarvestableObject {

    /**
     * Items are grouped by parent and then by name, so adding an item with an existing parent and
     * name aggregates it into the stored one.
     */
    private final MetricStore metrics;
    /**
     * These four keys name the JSON arrays; setMobileUploadRequestCommandBuilder also compares
     * getCattegory's result against them.
     */
    private static final String VIEWS = "views";
    private static final String COMPONENTS = "components";
    private static final String CLASSIFIEDCOM = "classifiedComponents";
    private static final String GENERAL = "general";
    /**
     * Start of the current reporting window in whole seconds since the epoch, set by the
     * constructor and by reset.
     */
    private long lastHarvestSuccessTime;

    public UIPerfMetrics() {
        this.metrics = new MetricStore();
        // TimeUnit.SECONDS.convert truncates, e.g. 12999 ms becomes 12 s.
        lastHarvestSuccessTime = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Wraps the single value in a new item; a later call with the same name and parent folds into
     * that item instead of adding a second one.
     */
    public void addMetric(String name, int value) {
        MetricItem item = new MetricItem(name);
        item.addValue(value);
        addMetric(item);
    }

    public void addMetric(MetricItem item) {
        metrics.add(item);
    }

    public void reset() {
        metrics.clear();
        lastHarvestSuccessTime = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public boolean isEmpty() {
        return metrics.isEmpty();
    }

    /**
     * Returns the live store rather than a copy, so changes made by callers appear in later
     * output.
     */
    public MetricStore getMetrics() {
        return metrics;
    }

    /**
     * Builds the full flattened list on each call just to take its size.
     */
    public int count() {
        return metrics.getAll().size();
    }

    @Override
    public JsonObject asJsonObject() {
        JsonObject object = new JsonObject();
        object.add("type", new JsonPrimitive("uiPerfMetrics"));
        object.add("bg", new JsonPrimitive(AppState.background));
        object.add("timeFrom", new JsonPrimitive(lastHarvestSuccessTime));
        // timeTo is read at call time, so two serializations of the same data report different
        // window ends.
        object.add("timeTo", new JsonPrimitive(TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)));
        object.add("interval", new JsonPrimitive(HarvestConfiguration.getDefaultHarvestConfiguration().getInterval()));
        object.add("dev", NBSAgent.getDeviceData().asJson());

        // All four arrays are added first, so each key is present even when empty and
        // getAsJsonArray below always finds a target array.
        object.add(VIEWS,  new JsonArray());
        object.add(COMPONENTS, new JsonArray());
        object.add(CLASSIFIEDCOM, new JsonArray());
        object.add(GENERAL, new JsonArray());

        // Each metric becomes a pair [header, data] appended to its group, e.g.
        // "MobileView/Activity/Main" with no parent adds [{"name":"MobileView/Activity/Main"}, its
        // asJson()] to views.
        for(MetricItem m : metrics.getAll()) {
            JsonArray metricDataArray = new JsonArray();
            JsonArray m1= object.getAsJsonArray(getCattegory(m));
            metricDataArray.add(new Gson().toJsonTree(getHeader(m), mapType));
            metricDataArray.add(m.asJson());
            m1.add(metricDataArray);
        }
        return object;
    }

    /**
     * The parent entry is included only for items that have one, so top-level headers carry just
     * the name.
     */
    private Map<String, String> getHeader(MetricItem metric) {
        Map<String, String> m = new HashMap<>();
        m.put("name", metric.getName());
        if (metric.hasParent()) {
            m.put("parent", metric.getParent());
        }

        return m;
    }
    /**
     * The parent check runs first, so a child item named with the activity prefix still goes to
     * components; unparented "MobileViewSummary/NULL/x" goes to classifiedComponents and
     * "Custom/x" to general.
     */
    private String getCattegory(MetricItem metric) {
        if(metric.hasParent())
             return COMPONENTS;
        else if(metric.getName().startsWith(MetricPrefixes.activityPrefix) || metric.getName().startsWith(MetricPrefixes.backgroundPrefix)) {
            return VIEWS;
        }else if(metric.getName().startsWith(MetricPrefixes.summaryNullPrefix)){
            return CLASSIFIEDCOM;
        } else {
             return  GENERAL;
         }
    }

    /**
     * A null builder makes this return without changes; both window ends are narrowed from long
     * seconds to int.
     */
    public void setMobileUploadRequestCommandBuilder(UploadMessages.UiPerfUpload.Builder metricsUpload){
        if(metricsUpload==null)
            return;
        metricsUpload.setTimeFrom((int)lastHarvestSuccessTime);
        metricsUpload.setTimeTo((int)(TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)));
        for(MetricItem metricItem : metrics.getAll()){
            // Only the components branch passes the real parent; every other group is sent with an
            // empty parent name.
            if(metricItem.hasParent()&&getCattegory(metricItem).equals(COMPONENTS)){
                metricsUpload.addComponents(getComponentsMetricItem(metricItem.getName(), metricItem.getParent(), metricItem));
            }else if(getCattegory(metricItem).equals(VIEWS)){
                metricsUpload.addViews(getViewMetricDataItems(metricItem.getName(), "", metricItem));
            }else if(getCattegory(metricItem).equals(CLASSIFIEDCOM)){
                metricsUpload.addClassifiedComponents(getClassifiedComponentsMetricItem(metricItem.getName(), "", metricItem));
            }else{
                metricsUpload.addGeneral(getGeneralMetric(metricItem.getName(), "", metricItem));
            }
        }
        metricsUpload.setBg(AppState.background);
    }

    /**
     * Null name or parent become "" before being set; the cast requires asDataFormat to return a
     * MetricData.Builder, otherwise a ClassCastException is thrown.
     */
    private UploadMessages.ViewMetricItem.Builder getViewMetricDataItems(String name,String parentName,MetricItem metricItem){
        UploadMessages.ViewMetricItem.Builder metricData =UploadMessages.ViewMetricItem.newBuilder();
        if(name== null)
             name = "";
        if(parentName== null)
             parentName="";
        metricData.setName(name);
        metricData.setParentName(parentName);
        metricData.setData((UploadMessages.MetricData.Builder)metricItem.asDataFormat());
        return  metricData;

    }

    /**
     * Same steps as the view helper, but builds a ComponentMetricItem.
     */
    private UploadMessages.ComponentMetricItem.Builder getComponentsMetricItem(String name,String parentName,MetricItem metricItem){
        UploadMessages.ComponentMetricItem.Builder metricData =UploadMessages.ComponentMetricItem.newBuilder();
        if(name== null)
            name = "";
        if(parentName== null)
            parentName="";
        metricData.setName(name);
        metricData.setParentName(parentName);
        metricData.setData((UploadMessages.MetricData.Builder)metricItem.asDataFormat());
        return  metricData;

    }

    /**
     * Same steps again, building a GeneralMetricItem.
     */
    private UploadMessages.GeneralMetricItem.Builder getGeneralMetric(String name,String parentName,MetricItem metricItem){
        UploadMessages.GeneralMetricItem.Builder metricData =UploadMessages.GeneralMetricItem.newBuilder();
        if(name== null)
            name = "";
        if(parentName== null)
            parentName="";
        metricData.setName(name);
        metricData.setParentName(parentName);
        metricData.setData((UploadMessages.MetricData.Builder)metricItem.asDataFormat());
        return  metricData;

    }
    /**
     * Same steps, building a ClassifiedComponentMetricItem.
     */
    private UploadMessages.ClassifiedComponentMetricItem.Builder getClassifiedComponentsMetricItem(String name,String parentName,MetricItem metricItem){
        UploadMessages.ClassifiedComponentMetricItem.Builder metricData =UploadMessages.ClassifiedComponentMetricItem.newBuilder();
        if(name== null)
            name = "";
        if(parentName== null)
            parentName="";
        metricData.setName(name);
        metricData.setParentName(parentName);
        metricData.setData((UploadMessages.MetricData.Builder)metricItem.asDataFormat());
        return  metricData;

    }
}
