/*
 * Ancient-style face view model, created for view type 107 with type key "ancient", whose results
 * bypass the base reportResult. postResult pairs a name taken from the request params with the
 * transform result's image URL and posts it to resultData, which is what observers of this type
 * must watch; isResultWithImage reports true.
 */
package com.lanlevio.camera.report.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.lanlevio.camera.R;
import com.lanlevio.camera.api.result.FaceTransformResult;
import com.lanlevio.camera.bean.camera.CameraImage;
import com.lanlevio.camera.bean.camera.FaceInfo;
import com.lanlevio.camera.view.fragment.camera.ReportFragment;

import java.util.Map;

public class AncientViewModel extends BaseFaceViewModel<FaceTransformResult> {
  public static class AncientResult {
    public String name;
    public String imageUrl;
  }

  public final MutableLiveData<AncientResult> resultData = new MutableLiveData<>();

  @Override
  protected void postResult(
      CameraImage cameraImage,
      String imgUrl,
      Map<String, Object> params,
      FaceInfo faceInfo,
      FaceTransformResult result) {
    AncientResult data = new AncientResult();
    // Reads the same "exoticName" key as ExoticViewModel; a missing key gives a null name, and a
    // non-String value throws ClassCastException.
    data.name = (String) params.get("exoticName");
    data.imageUrl = result.imgUrl;
    resultData.postValue(data);
  }

  @Override
  public String getTypeKey() {
    return "ancient";
  }

  @Override
  public int getTitleRes() {
    return R.string.ancient;
  }

  @Override
  public boolean isResultWithImage() {
    return true;
  }

  @Override
  public ReportFragment createFragment() {
    return null;
  }
}
