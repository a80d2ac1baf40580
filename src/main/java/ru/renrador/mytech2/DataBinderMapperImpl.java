/*
 * Routes Android data binding requests for the app's layouts to their binding classes. layoutCodes
 * turns a layout resource id into a small code, and getDataBinder switches on that code, checking
 * the root view's tag string before constructing the matching binding. getLayoutId goes the other
 * way, from tag string to resource id through LayoutIds, and convertBrIdToString names bindable
 * property ids through InnerBrLookup. All tables are filled in static initializers and only read
 * afterwards. collectDependencies supplies the library's base-adapters mapper alongside this one.
 */
package ru.renrador.mytech2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.renrador.mytech2.databinding.ActivityCameraBindingImpl;
import ru.renrador.mytech2.databinding.ActivityProfileBindingImpl;
import ru.renrador.mytech2.databinding.BackendItemBindingImpl;
import ru.renrador.mytech2.databinding.FragmentAddCameraBindingImpl;
import ru.renrador.mytech2.databinding.FragmentAddCameraNameBindingImpl;
import ru.renrador.mytech2.databinding.FragmentAddCloudIdBindingImpl;
import ru.renrador.mytech2.databinding.FragmentBackendSelectorBindingImpl;
import ru.renrador.mytech2.databinding.FragmentCameraViewBindingImpl;
import ru.renrador.mytech2.databinding.FragmentCameraViewBindingLandImpl;
import ru.renrador.mytech2.databinding.FragmentDeviceSettingsBindingImpl;
import ru.renrador.mytech2.databinding.FragmentEditTaskBindingImpl;
import ru.renrador.mytech2.databinding.FragmentEngineerPanelBindingImpl;
import ru.renrador.mytech2.databinding.FragmentLoginCodeBindingImpl;
import ru.renrador.mytech2.databinding.FragmentLoginPhoneBindingImpl;
import ru.renrador.mytech2.databinding.FragmentNewTaskBindingImpl;
import ru.renrador.mytech2.databinding.FragmentRenameCamera2BindingImpl;
import ru.renrador.mytech2.databinding.FragmentRenameTaskBindingImpl;
import ru.renrador.mytech2.databinding.FragmentTaskBindingImpl;
import ru.renrador.mytech2.databinding.FragmentTaskDeviceBindingImpl;
import ru.renrador.mytech2.databinding.FragmentTaskFaqBindingImpl;
import ru.renrador.mytech2.databinding.FragmentTaskListBindingImpl;
import ru.renrador.mytech2.databinding.FragmentTimezoneBindingImpl;
import ru.renrador.mytech2.databinding.LockBottomSheetBindingImpl;
import ru.renrador.mytech2.databinding.LockFragmentBindingImpl;
import ru.renrador.mytech2.databinding.PinCodeFragmentBindingImpl;
import ru.renrador.mytech2.databinding.TimezoneItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal codes switched on in getDataBinder.
    private static final SparseIntArray layoutCodes = new SparseIntArray(25);

    /**
     * Maps tag strings to layout resource ids and is read only by getLayoutId. It holds 26 keys
     * for 25 layouts because fragment_camera_view has a landscape tag and a default tag. As a
     * nested class, its static block runs on first access rather than when the outer class loads.
     */
    private abstract static class LayoutIds {
        static final HashMap ids = new HashMap(26);

        static {
            // Keys follow the form directory/name_0 and are the same strings that getDataBinder
            // compares view tags against.
            ids.put("layout/activity_camera_0", Integer.valueOf(R.layout.activity_camera));
            ids.put("layout/activity_profile_0", Integer.valueOf(R.layout.activity_profile));
            ids.put("layout/backend_item_0", Integer.valueOf(R.layout.backend_item));
            ids.put("layout/fragment_add_camera_0", Integer.valueOf(R.layout.fragment_add_camera));
            ids.put("layout/fragment_add_camera_name_0", Integer.valueOf(R.layout.fragment_add_camera_name));
            ids.put("layout/fragment_add_cloud_id_0", Integer.valueOf(R.layout.fragment_add_cloud_id));
            ids.put("layout/fragment_backend_selector_0", Integer.valueOf(R.layout.fragment_backend_selector));
            // The landscape tag maps to the same resource id as the default tag on the next line.
            ids.put("layout-land/fragment_camera_view_0", Integer.valueOf(R.layout.fragment_camera_view));
            ids.put("layout/fragment_camera_view_0", Integer.valueOf(R.layout.fragment_camera_view));
            ids.put("layout/fragment_device_settings_0", Integer.valueOf(R.layout.fragment_device_settings));
            ids.put("layout/fragment_edit_task_0", Integer.valueOf(R.layout.fragment_edit_task));
            ids.put("layout/fragment_engineer_panel_0", Integer.valueOf(R.layout.fragment_engineer_panel));
            ids.put("layout/fragment_login_code_0", Integer.valueOf(R.layout.fragment_login_code));
            ids.put("layout/fragment_login_phone_0", Integer.valueOf(R.layout.fragment_login_phone));
            ids.put("layout/fragment_new_task_0", Integer.valueOf(R.layout.fragment_new_task));
            ids.put("layout/fragment_rename_camera2_0", Integer.valueOf(R.layout.fragment_rename_camera2));
            ids.put("layout/fragment_rename_task_0", Integer.valueOf(R.layout.fragment_rename_task));
            ids.put("layout/fragment_task_0", Integer.valueOf(R.layout.fragment_task));
            ids.put("layout/fragment_task_device_0", Integer.valueOf(R.layout.fragment_task_device));
            ids.put("layout/fragment_task_faq_0", Integer.valueOf(R.layout.fragment_task_faq));
            ids.put("layout/fragment_task_list_0", Integer.valueOf(R.layout.fragment_task_list));
            ids.put("layout/fragment_timezone_0", Integer.valueOf(R.layout.fragment_timezone));
            ids.put("layout/lock_bottom_sheet_0", Integer.valueOf(R.layout.lock_bottom_sheet));
            ids.put("layout/lock_fragment_0", Integer.valueOf(R.layout.lock_fragment));
            ids.put("layout/pin_code_fragment_0", Integer.valueOf(R.layout.pin_code_fragment));
            ids.put("layout/timezone_item_0", Integer.valueOf(R.layout.timezone_item));
        }
    }

    /**
     * Returns a new one-element list on every call, holding a fresh instance of the data binding
     * library's base-adapters mapper.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Looks up a bindable property id in InnerBrLookup, so 7 gives viewModel. Any id outside 0 to
     * 7 returns null, because SparseArray.get yields null for a missing key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        return (String) InnerBrLookup.sKeys.get(brId);
    }

    /**
     * Resolves the binding for a single root view. SparseIntArray.get returns 0 for an id absent
     * from layoutCodes, so an unknown layout gives null before the view is touched. A known layout
     * needs a tagged root view. A null tag throws RuntimeException, and a tag other than the
     * expected one throws IllegalArgumentException naming the layout.
     */
    @Override
    // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        int layoutCode = layoutCodes.get(layoutId);
        if (layoutCode <= 0) {
            return null;
        }
        // Tags are compared with equals against string constants, so a tag that is not a String
        // falls through to the IllegalArgumentException for its layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each code from 1 to 25 accepts exactly one tag of the form layout/name_0, except code 8.
        // For example, R.layout.fragment_task maps to 17, so a root view tagged
        // layout/fragment_task_0 yields FragmentTaskBindingImpl, and any other tag throws.
        switch (layoutCode) {
            case 1:
                if ("layout/activity_camera_0".equals(tag)) {
                    return new ActivityCameraBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_profile_0".equals(tag)) {
                    return new ActivityProfileBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
            case 3:
                if ("layout/backend_item_0".equals(tag)) {
                    return new BackendItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for backend_item is invalid. Received: " + tag);
            case 4:
                if ("layout/fragment_add_camera_0".equals(tag)) {
                    return new FragmentAddCameraBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_camera is invalid. Received: " + tag);
            case 5:
                if ("layout/fragment_add_camera_name_0".equals(tag)) {
                    return new FragmentAddCameraNameBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_camera_name is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_add_cloud_id_0".equals(tag)) {
                    return new FragmentAddCloudIdBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_cloud_id is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_backend_selector_0".equals(tag)) {
                    return new FragmentBackendSelectorBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_backend_selector is invalid. Received: " + tag);
            // fragment_camera_view has two variants that share one resource id, so the tag picks
            // the class. layout-land/fragment_camera_view_0 builds the landscape binding, and
            // layout/fragment_camera_view_0 builds the default one. The two tags are distinct, so
            // the order of the checks does not change the result.
            case 8:
                if ("layout-land/fragment_camera_view_0".equals(tag)) {
                    return new FragmentCameraViewBindingLandImpl(dataBindingComponent, view);
                }
                if ("layout/fragment_camera_view_0".equals(tag)) {
                    return new FragmentCameraViewBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_camera_view is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_device_settings_0".equals(tag)) {
                    return new FragmentDeviceSettingsBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_edit_task_0".equals(tag)) {
                    return new FragmentEditTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_task is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_engineer_panel_0".equals(tag)) {
                    return new FragmentEngineerPanelBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_engineer_panel is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_login_code_0".equals(tag)) {
                    return new FragmentLoginCodeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_code is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_login_phone_0".equals(tag)) {
                    return new FragmentLoginPhoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_new_task_0".equals(tag)) {
                    return new FragmentNewTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_task is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_rename_camera2_0".equals(tag)) {
                    return new FragmentRenameCamera2BindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rename_camera2 is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_rename_task_0".equals(tag)) {
                    return new FragmentRenameTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rename_task is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_task_0".equals(tag)) {
                    return new FragmentTaskBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_task_device_0".equals(tag)) {
                    return new FragmentTaskDeviceBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task_device is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_task_faq_0".equals(tag)) {
                    return new FragmentTaskFaqBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task_faq is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_task_list_0".equals(tag)) {
                    return new FragmentTaskListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_timezone_0".equals(tag)) {
                    return new FragmentTimezoneBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_timezone is invalid. Received: " + tag);
            case 22:
                if ("layout/lock_bottom_sheet_0".equals(tag)) {
                    return new LockBottomSheetBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for lock_bottom_sheet is invalid. Received: " + tag);
            case 23:
                if ("layout/lock_fragment_0".equals(tag)) {
                    return new LockFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for lock_fragment is invalid. Received: " + tag);
            case 24:
                if ("layout/pin_code_fragment_0".equals(tag)) {
                    return new PinCodeFragmentBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pin_code_fragment is invalid. Received: " + tag);
            case 25:
                if ("layout/timezone_item_0".equals(tag)) {
                    return new TimezoneItemBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for timezone_item is invalid. Received: " + tag);
            // Reached only by a positive code without a case. Every code put into layoutCodes, 1
            // through 25, has a case, so with the current table nothing ends here.
            default:
                return null;
        }
    }

    /**
     * The multi-root form never builds a binding. It returns null for a null or empty array, for
     * an unknown layout, or when the first view carries a tag. Only a known layout whose first
     * view has no tag reaches the RuntimeException.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from tag string to resource id, returning 0 for a null or unknown tag. Both
     * camera view tags return R.layout.fragment_camera_view.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer id;
        // Because the || short-circuits, the assignment inside the condition runs only when tag is
        // non-null, so HashMap.get is never called with null here.
        if (tag == null || (id = (Integer) LayoutIds.ids.get(tag)) == null) {
            return 0;
        }
        return id.intValue();
    }

    /**
     * Maps bindable property ids to names for convertBrIdToString: 0 is _all and 1 to 7 are the
     * named properties. Like LayoutIds, it is initialized on first access.
     */
    private abstract static class InnerBrLookup {
        static final SparseArray sKeys = new SparseArray(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "id");
            sKeys.put(2, "listener");
            sKeys.put(3, "name");
            sKeys.put(4, "selected");
            sKeys.put(5, "title");
            sKeys.put(6, "url");
            sKeys.put(7, "viewModel");
        }
    }

    static {
        // This block runs after the layoutCodes field initializer, because static initializers
        // execute in textual order, so the map exists before it is filled. Codes start at 1 so
        // that 0, the SparseIntArray default for a missing key, means an unknown layout in both
        // getDataBinder methods.
        layoutCodes.put(R.layout.activity_camera, 1);
        layoutCodes.put(R.layout.activity_profile, 2);
        layoutCodes.put(R.layout.backend_item, 3);
        layoutCodes.put(R.layout.fragment_add_camera, 4);
        layoutCodes.put(R.layout.fragment_add_camera_name, 5);
        layoutCodes.put(R.layout.fragment_add_cloud_id, 6);
        layoutCodes.put(R.layout.fragment_backend_selector, 7);
        // This is the only entry for fragment_camera_view. The landscape and default variants
        // share this resource id and code 8, and the view tag separates them later.
        layoutCodes.put(R.layout.fragment_camera_view, 8);
        layoutCodes.put(R.layout.fragment_device_settings, 9);
        layoutCodes.put(R.layout.fragment_edit_task, 10);
        layoutCodes.put(R.layout.fragment_engineer_panel, 11);
        layoutCodes.put(R.layout.fragment_login_code, 12);
        layoutCodes.put(R.layout.fragment_login_phone, 13);
        layoutCodes.put(R.layout.fragment_new_task, 14);
        layoutCodes.put(R.layout.fragment_rename_camera2, 15);
        layoutCodes.put(R.layout.fragment_rename_task, 16);
        layoutCodes.put(R.layout.fragment_task, 17);
        layoutCodes.put(R.layout.fragment_task_device, 18);
        layoutCodes.put(R.layout.fragment_task_faq, 19);
        layoutCodes.put(R.layout.fragment_task_list, 20);
        layoutCodes.put(R.layout.fragment_timezone, 21);
        layoutCodes.put(R.layout.lock_bottom_sheet, 22);
        layoutCodes.put(R.layout.lock_fragment, 23);
        layoutCodes.put(R.layout.pin_code_fragment, 24);
        // This is the 25th entry, matching the initial capacity given to SparseIntArray, so the
        // array need not grow while it is being filled.
        layoutCodes.put(R.layout.timezone_item, 25);
    }
}
