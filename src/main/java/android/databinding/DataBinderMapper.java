package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The layout-to-binding mapper that the data binding runtime 1.3.1 creates with
 * {@code new DataBinderMapper()} (in 1.x its annotation processor writes this class into the app).
 * Here it hands every lookup to the app's com.tencent.wetalk.DataBinderMapperImpl and the mappers
 * that one names in collectDependencies(), in that order.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion; 14 and above makes ViewDataBinding keep bindings in a view tag id. */
    public static final int TARGET_MIN_SDK = 19;

    private static final String APP_MAPPER = "com.tencent.wetalk.DataBinderMapperImpl";

    private List<DataBinderMapper> mappers;

    private List<DataBinderMapper> mappers() {
        // Only the runtime's own instance delegates; the app's mappers extend this class.
        if (getClass() != DataBinderMapper.class) {
            return Collections.emptyList();
        }
        if (mappers == null) {
            List<DataBinderMapper> list = new ArrayList<>();
            // Looked up by name, as the 3.x runtime finds its mappers: this class is the runtime's
            // side and the app's mapper is the app's side.
            try {
                DataBinderMapper app = (DataBinderMapper) Class.forName(APP_MAPPER).newInstance();
                list.add(app);
                list.addAll(app.collectDependencies());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no data binding mapper " + APP_MAPPER, e);
            }
            mappers = list;
        }
        return mappers;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers()) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
