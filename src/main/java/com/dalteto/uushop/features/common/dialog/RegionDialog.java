/*
 * Shows a bottom-anchored dialog of linked wheels for picking province, city, district and, when
 * enabled, street, and reports the chosen chain to a listener. initWindow configures the wheels
 * and starts loadProvinces, whose result fills all three upper levels at once from nested region
 * lists and can preselect an initial region by id. Changing a wheel rebuilds the wheels below it
 * through updateRegions, and every level change calls loadStreets, which fetches the selected
 * district's streets from the server. Both requests share one disposable field, so starting one
 * cancels any pending one, and dismissing the dialog cancels whatever is still running. The
 * streetLoaded flag holds back the confirm button until street data is current.
 */
package com.dalteto.uushop.features.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.view.WheelView;
import com.dalteto.uushop.R;
import com.dalteto.uushop.beans.AddressRest;
import com.dalteto.uushop.beans.RegionBean;
import com.dalteto.uushop.beans.RegionEntity;
import com.dalteto.uushop.widgets.dialog.BaseDialog;

import app.rx.RxUtils;

import app.ui.banner.ListWrapper;
import app.net.ShopApiClient;
import app.net.callback.BaseListObserver;
import app.util.RequestUtils;
import app.util.ToastUtils;

import app.util.strings.StringHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RegionDialog extends BaseDialog {

  /**
   * Only the latest request is tracked; each load disposes the previous one before subscribing, so
   * a late response for a district that is no longer selected is not delivered.
   */
  public Disposable disposable;

  @BindView(R.id.wv_province)
  public WheelView wvProvince;
  @BindView(R.id.wv_city)
  public WheelView wvCity;
  @BindView(R.id.wv_district)
  public WheelView wvDistrict;
  @BindView(R.id.wv_street)
  public WheelView wvStreet;


  /**
   * Backing lists shared with the wheel adapters; they are cleared and refilled in place, and a
   * new adapter is set after each refill so the wheel shows the new contents.
   */
  public List<RegionBean> provinces;
  public List<RegionBean> cities;
  public List<RegionBean> districts;
  public List<RegionBean> streets;

  public RegionSelectListener listener;
  public boolean streetEnabled;
  /**
   * True once street data matches the current district, or at once when streets are disabled;
   * confirm does not finish until it is true.
   */
  public boolean streetLoaded;
  /**
   * Ids to preselect when provinces arrive; on confirm the same object is filled in place and
   * handed to the listener.
   */
  public RegionEntity initialRegion = null;

  public interface RegionSelectListener {
    void onRegionSelected(RegionEntity region);
  }

  public RegionDialog(Context context, boolean streetEnabled, RegionSelectListener listener) {
    super(context);
    this.streetEnabled = streetEnabled;
    this.listener = listener;
  }

  /**
   * initialRegion's provinceId, cityId and districtId must parse as integers, because
   * loadProvinces compares them with region ids through Integer.parseInt.
   */
  public RegionDialog(Context context, RegionEntity initialRegion, boolean streetEnabled, RegionSelectListener listener) {
    super(context);
    this.initialRegion = initialRegion;
    this.streetEnabled = streetEnabled;
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_region;
  }

  @Override
  public void initWindow() {

    setCancelable(true);
    setCanceledOnTouchOutside(true);


    Window window = getWindow();
    if (window != null) {
      window.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      window.setAttributes(lp);
      window.setGravity(Gravity.BOTTOM);
    }

    setOnDismissListener(dialog -> {
      if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    });

    // The street wheel is hidden, not removed, so the binding still finds it; with streets
    // disabled the streets list stays null.
    wvStreet.setVisibility(streetEnabled ? View.VISIBLE : View.GONE);

    wvProvince.setCyclic(false);
    wvProvince.setTextSize(15.0F);
    wvProvince.setLineSpacingMultiplier(2.8F);
    wvProvince.setItemsVisibleCount(9);

    wvCity.setCyclic(false);
    wvCity.setTextSize(15.0F);
    wvCity.setLineSpacingMultiplier(2.8F);
    wvCity.setItemsVisibleCount(9);

    wvDistrict.setCyclic(false);
    wvDistrict.setTextSize(15.0F);
    wvDistrict.setLineSpacingMultiplier(2.8F);
    wvDistrict.setItemsVisibleCount(9);

    provinces = new ArrayList<>();
    cities = new ArrayList<>();
    districts = new ArrayList<>();

    wvProvince.setAdapter(new ListWrapper<>(provinces));
    wvCity.setAdapter(new ListWrapper<>(cities));
    wvDistrict.setAdapter(new ListWrapper<>(districts));

    // Selecting a province resets the city to index 0 and rebuilds districts from that first city;
    // choosing province 2 fills cities from provinces[2] and districts from that list's entry 0.
    wvProvince.setOnItemSelectedListener(index -> {
      updateRegions(index, 0);
      loadStreets();
    });
    wvCity.setOnItemSelectedListener(index -> {
      // -1 tells updateRegions to keep the city list and only rebuild districts for the chosen
      // city.
      updateRegions(-1, index);
      loadStreets();
    });
    wvDistrict.setOnItemSelectedListener(index -> loadStreets());

    if (streetEnabled) {
      wvStreet.setCyclic(false);
      wvStreet.setTextSize(15.0F);
      wvStreet.setLineSpacingMultiplier(2.8F);
      wvStreet.setItemsVisibleCount(9);

      streets = new ArrayList<>();

      wvStreet.setAdapter(new ListWrapper<>(streets));
    }

    loadProvinces();

  }

  /**
   * An index1 of -1 skips the city rebuild; otherwise cities become the children of province
   * index1 and the city wheel moves to 0. Districts are then rebuilt from cities[index2], so
   * index2 must be valid for the city list as it stands after the first step.
   */
  public final void updateRegions(int index1, int index2) {

    if (index1 != -1) {
      cities.clear();
      cities.addAll(provinces.get(index1).getRegion());
      wvCity.setAdapter(new ListWrapper<>(cities));
      wvCity.setCurrentItem(0);
    }

    districts.clear();
    districts.addAll(cities.get(index2).getRegion());
    wvDistrict.setAdapter(new ListWrapper<>(districts));
    wvDistrict.setCurrentItem(0);
  }

  public final void loadProvinces() {
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    // The handler reads cities and districts from each province's nested region list, so this one
    // request supplies the three upper levels and no further request is made for them.
    ShopApiClient.getInstance().service.getRegionList(3, RequestUtils.getToken(getContext()))
      .compose(RxUtils::applySchedulers)
      .subscribe(new BaseListObserver() {
        @Override
        public void showError(Integer code, String msg) {
          dismissLoading();
          ToastUtils.showMessage(msg);
        }

        @Override
        public void handleData(Object data) {
          List resultBean = (List) data;
          dismissLoading();
          // Provinces are appended, not replaced; this request only runs while the list is empty,
          // from initWindow or the confirm path, so entries are not doubled.
          provinces.addAll(resultBean);

          int provinceIndex = 0;
          int cityIndex = 0;
          int districtIndex = 0;

          // Each level is searched only within its parent's children, and an id that is not found
          // leaves that index at 0. For example, a provinceId of "5" matching the third province
          // gives provinceIndex 2, and the city search then runs over that province's children.
          if (initialRegion != null) {
            for (int i = 0; i < provinces.size(); i++) {
              if (provinces.get(i).getRegion_id() == Integer.parseInt(initialRegion.provinceId)) {
                provinceIndex = i;
                break;
              }
            }

            cities.addAll(provinces.get(provinceIndex).getRegion());
            for (int i = 0; i < cities.size(); i++) {
              if (cities.get(i).getRegion_id() == Integer.parseInt(initialRegion.cityId)) {
                cityIndex = i;
                break;
              }
            }

            districts.addAll(cities.get(cityIndex).getRegion());
            for (int i = 0; i < districts.size(); i++) {
              if (districts.get(i).getRegion_id() == Integer.parseInt(initialRegion.districtId)) {
                districtIndex = i;
                break;
              }
            }
          } else {
            cities.addAll(provinces.get(0).getRegion());
            districts.addAll(cities.get(0).getRegion());
          }


          // Adapters are set only after all lists are filled, then positions are applied, so each
          // wheel opens on its preselected entry.
          wvProvince.setAdapter(new ListWrapper<>(provinces));
          wvProvince.setCurrentItem(provinceIndex);
          wvCity.setAdapter(new ListWrapper<>(cities));
          wvCity.setCurrentItem(cityIndex);
          wvDistrict.setAdapter(new ListWrapper<>(districts));
          wvDistrict.setCurrentItem(districtIndex);

          // With streets disabled this only marks the selection as complete.
          loadStreets();
        }

        @Override
        public void setDisposable(Disposable disposable) {
          RegionDialog.this.disposable = disposable;
        }
      });
  }

  /**
   * Fetches the streets under the district now shown on the district wheel and replaces the street
   * list with them, disposing any pending request first.
   */
  public final void loadStreets() {
    // Without the street wheel the selection is complete as soon as districts are known
    streetLoaded = !streetEnabled;
    if (!streetEnabled) {
      return;
    }
    if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    // streetLoaded was just reset to false here, so confirm waits for this response; the district
    // id travels as a string inside AddressRest.
    ShopApiClient.getInstance().service.getChildRegions(StringHelper.appendKeyed("drp_id", 0, new StringBuilder(), ""), new AddressRest((districts.get(wvDistrict.getCurrentItem()).getRegion_id()) + ""), 3, RequestUtils.getToken(getContext()))
      .compose(RxUtils::applySchedulers)
      .subscribe(new BaseListObserver() {
        @Override
        public void showError(Integer code, String msg) {
          dismissLoading();
          ToastUtils.showMessage(msg);
          // On failure the street wheel is emptied and streetLoaded stays false, so the next
          // confirm tap retries the request.
          streets.clear();
          wvStreet.setAdapter(new ListWrapper<>(streets));
        }

        @Override
        public void handleData(Object data) {
          List resultBean = (List) data;
          dismissLoading();
          streets.clear();
          streets.addAll(resultBean);
          wvStreet.setAdapter(new ListWrapper<>(streets));
          // An empty result still counts as a complete load; confirm then reports empty street
          // fields.
          if (streets.size() > 0) wvStreet.setCurrentItem(0);
          streetLoaded = true;
        }

        @Override
        public void setDisposable(Disposable disposable) {
          RegionDialog.this.disposable = disposable;
        }
      });
  }

  @OnClick({R.id.tv_cancel, R.id.tv_sure})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_cancel:
        break;
      case R.id.tv_sure:
        // Confirming before data is ready shows loading, restarts whichever load is missing and
        // returns without dismissing, so the user must tap again once it finishes.
        if (!streetLoaded) {
          showLoading();

          if (provinces.isEmpty()) loadProvinces();
          else loadStreets();
          return;
        } else {

          if (initialRegion == null) initialRegion = new RegionEntity();

          RegionBean province = provinces.get(wvProvince.getCurrentItem());
          RegionBean city = cities.get(wvCity.getCurrentItem());
          RegionBean district = districts.get(wvDistrict.getCurrentItem());
          // If the shown wheels do not form a parent-child chain, with the city under the province
          // and the district under the city, the tap is ignored and the dialog stays open.
          if (!(district.getParent_id() == city.getRegion_id() && city.getParent_id() == province.getRegion_id())) {
            return;
          }

          // With streets disabled the list is null, so street is null and the street name and id
          // are stored as empty strings.
          RegionBean street = (streets != null && !streets.isEmpty()) ? streets.get(wvStreet.getCurrentItem()) : null;
          if (street != null && street.getParent_id() != district.getRegion_id()) {
            return;
          }

          initialRegion.province = province.getRegion_name();
          initialRegion.provinceId = province.getRegion_id() + "";
          initialRegion.city = city.getRegion_name();
          initialRegion.cityId = city.getRegion_id() + "";
          initialRegion.district = district.getRegion_name();
          initialRegion.districtId = district.getRegion_id() + "";
          if (street == null) {
            initialRegion.street = "";
            initialRegion.streetId = "";
          } else {
            initialRegion.street = street.getRegion_name();
            initialRegion.streetId = street.getRegion_id() + "";
          }
          // The listener receives the same initialRegion instance each time, and a later confirm
          // overwrites its fields.
          listener.onRegionSelected(initialRegion);
        }
        break;
      default:
        return;
    }

    // Reached by cancel and by a completed confirm; other ids and the early returns above leave
    // the dialog open.
    dismiss();
  }

}
