/*
 * Resolves data-binding layouts to their generated binding classes. LAYOUT_IDS turns an R.layout
 * id into a local index from 1 to 6. b looks up that index, checks that the root view's tag is the
 * expected "layout/<name>_0" string, and constructs the matching binding. collectDependencies
 * returns the base adapters mapper as the only dependency of this mapper.
 */
package com.torteren.ringtone.hdwallpaperstore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import binding.LoadingViewBinding;
import binding.SetRingtoneOptionViewBinding;
import binding.SettingsItemViewBinding;
import binding.SuccessViewBinding;
import binding.ToneItemViewBinding;
import binding.ToneTitleViewBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{
	private final static int LAYOUT_MODELITEMSETTINGPHONE = 1;
	private final static int LAYOUT_MODELRINGTONEITEMPHONE = 2;
	private final static int LAYOUT_MODELSLIDEITEMPHONE = 3;
	private final static int LAYOUT_UTILSLOADINGDIALOGPHONE = 4;
	private final static int LAYOUT_UTILSSETRINGTONEOPTIONPHONE = 5;
	private final static int LAYOUT_UTILSSUCCESSDIALOGPHONE = 6;

	/**
	 * SparseIntArray returns 0 for a missing key, and no layout is given index 0, so an unknown
	 * layout id reads as 0.
	 */
	public static final SparseIntArray LAYOUT_IDS;

	static {
		// Capacity 6 matches the six layouts put below.
		SparseIntArray sparseIntArray = new SparseIntArray(6);
		LAYOUT_IDS = sparseIntArray;
		sparseIntArray.put(R.layout.model_item_setting_phone, 1);
		LAYOUT_IDS.put(R.layout.model_ringtone_item_phone, 2);
		LAYOUT_IDS.put(R.layout.model_slide_item_phone, 3);
		LAYOUT_IDS.put(R.layout.utils_loading_dialog_phone, 4);
		LAYOUT_IDS.put(R.layout.utils_set_ringtone_option_phone, 5);
		LAYOUT_IDS.put(R.layout.utils_success_dialog_phone, 6);
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding b(View view, int layoutId) {
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		// Only the six known layouts are handled; for any other id b returns null rather than
		// throwing.
		if(localizedLayoutId > 0) {
			final Object tag = view.getTag();
			// A known layout whose root carries no tag cannot be matched to a binding, so it fails
			// here.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
			case  LAYOUT_MODELITEMSETTINGPHONE: {
				// The tag must equal the expected string exactly; any other tag throws an
				// IllegalArgumentException naming the layout and the received tag.
				if ("layout/model_item_setting_phone_0".equals(tag)) {
					return new SettingsItemViewBinding(view);
				}
				throw new IllegalArgumentException("The tag for model_item_setting_phone is invalid. Received: " + tag);
			}
			case  LAYOUT_MODELRINGTONEITEMPHONE: {
				if ("layout/model_ringtone_item_phone_0".equals(tag)) {
					return new ToneItemViewBinding(view);
				}
				throw new IllegalArgumentException("The tag for model_ringtone_item_phone is invalid. Received: " + tag);
			}
			case  LAYOUT_MODELSLIDEITEMPHONE: {
				if ("layout/model_slide_item_phone_0".equals(tag)) {
					return new ToneTitleViewBinding(view);
				}
				throw new IllegalArgumentException("The tag for model_slide_item_phone is invalid. Received: " + tag);
			}
			case  LAYOUT_UTILSLOADINGDIALOGPHONE: {
				if ("layout/utils_loading_dialog_phone_0".equals(tag)) {
					return new LoadingViewBinding(view);
				}
				throw new IllegalArgumentException("The tag for utils_loading_dialog_phone is invalid. Received: " + tag);
			}
			case  LAYOUT_UTILSSETRINGTONEOPTIONPHONE: {
				if ("layout/utils_set_ringtone_option_phone_0".equals(tag)) {
					return new SetRingtoneOptionViewBinding(view);
				}
				throw new IllegalArgumentException("The tag for utils_set_ringtone_option_phone is invalid. Received: " + tag);
			}
			case  LAYOUT_UTILSSUCCESSDIALOGPHONE: {
				if ("layout/utils_success_dialog_phone_0".equals(tag)) {
					return new SuccessViewBinding(view);
				}
				throw new IllegalArgumentException("The tag for utils_success_dialog_phone is invalid. Received: " + tag);
			}
			}
		}
		// Reached for layout ids missing from LAYOUT_IDS.
		return null;
	}


}
