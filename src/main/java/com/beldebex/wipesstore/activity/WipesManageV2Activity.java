/*
 * Lets the user create or edit one wipes SKU and save it through WipesManageV2Model. initView
 * reads the create-or-edit mode, the spec data and the SKU from the launching Intent. It shows
 * only the rows whose attribute the SKU carries, and in edit mode it fills them in. initListener
 * ties the humidity and temperature SeekBars to the option lists in the spec data, and opens one
 * shared bottom popup for picking the big or small length. The chosen option ids sit in string
 * fields until the save click packs them into a WipesManageV2RequestBean.
 */
package com.beldebex.wipesstore.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.adapter.MachineTypeChoiceAdapter;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.MachineTypeChoiceBean;
import com.beldebex.wipesstore.bean.NormalMapBean;
import com.beldebex.wipesstore.bean.SimpleMapBean;
import com.beldebex.wipesstore.bean.WipesManageV2RequestBean;
import com.beldebex.wipesstore.common.CompileTypeEnum;
import com.beldebex.wipesstore.model.WipesManageV2Model;
import com.beldebex.wipesstore.newsListener.WipesManageV2NewsListener;
import com.beldebex.wipesstore.utils.PopMakeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The model reports back through the WipesManageV2NewsListener callbacks, such as onChangeWipes.
 */
public class WipesManageV2Activity extends BaseActivity implements WipesManageV2NewsListener {

    WipesManageV2Model wipesManageV2Model = new WipesManageV2Model();
    /**
     * Read from the "compileType" extra. build means save creates a new item; any other value
     * means save updates an existing one.
     */
    private CompileTypeEnum compileTypeEnum;
    private String SID;
    /**
     * Holds the attribute groups (getAttrList) that the SeekBars and the length popup take their
     * options from.
     */
    private MachineDetailBean.SpecDataBean specDataBean;
    /**
     * The SKU being edited. A null attribute getter on it hides that row and keeps the matching
     * field out of the save request.
     */
    MachineDetailBean.SpecDataBean.SpecListBean machineItemSkusBean;
    /**
     * Selected option ids for each attribute. Each stays null until it is set from the SKU's
     * current value or picked by the user.
     */
    private String humidity;
    private String temperature;
    private String bigLength;
    private String smallLength;
    MachineTypeChoiceAdapter machineTypeChoiceAdapter;
    List<MachineTypeChoiceBean> machineTypeChoiceBeans = new ArrayList<>();
    PopupWindow wipesSizeChoicePop;
    RecyclerView wipesSizeChoicePopRecycle;
    MachineTypeChoiceAdapter wipesSizeChoicePopRecycleAdapter;
    List<MachineTypeChoiceBean> sizeChoiceList = new ArrayList<>();
    /**
     * Tells the shared popup which length it is picking for: 1 is small, 2 is big, 0 is not yet
     * opened. Item clicks while it is 0 only dismiss the popup.
     */
    private int lengthType = 0;
    @BindView(R.id.wipes_manage_v2_name_ll)
    LinearLayout wipesManageV2NameLl;
    @BindView(R.id.wipes_manage_v2_name)
    EditText wipesManageV2Name;
    @BindView(R.id.wipes_manage_v2_much_ll)
    LinearLayout wipesManageV2MuchLl;
    @BindView(R.id.wipes_manage_v2_much)
    EditText wipesManageV2Much;
    @BindView(R.id.wipes_manage_v2_ratio_ll)
    LinearLayout wipesManageV2RatioLl;
    @BindView(R.id.wipes_manage_v2_ratio)
    EditText wipesManageV2Ratio;
    @BindView(R.id.wipes_manage_v2_humidity_ll)
    LinearLayout wipesManageV2HumidityLl;
    @BindView(R.id.wipes_manage_v2_humidity_progress)
    SeekBar wipesManageV2HumidityProgress;
    @BindView(R.id.wipes_manage_v2_humidity_tv)
    TextView wipesManageV2HumidityTv;
    @BindView(R.id.wipes_manage_v2_temperature_ll)
    LinearLayout wipesManageV2TemperatureLl;
    @BindView(R.id.wipes_manage_v2_temperature_progress)
    SeekBar wipesManageV2TemperatureProgress;
    @BindView(R.id.wipes_manage_v2_temperature_tv)
    TextView wipesManageV2TemperatureTv;
    @BindView(R.id.wipes_manage_v2_big_length_ll)
    LinearLayout wipesManageV2BigLengthLl;
    @BindView(R.id.wipes_manage_v2_big_length)
    TextView wipesManageV2BigLength;
    @BindView(R.id.wipes_manage_v2_small_length_ll)
    LinearLayout wipesManageV2SmallLengthLl;
    @BindView(R.id.wipes_manage_v2_small_length)
    TextView wipesManageV2SmallLength;
    @BindView(R.id.wipes_manage_v2_save2)
    TextView wipesManageV2Save2;
    RecyclerView pop2ViewRecycle;


    @Override
    protected int intiLayout() {
        return R.layout.activity_wipes_manage_v2;
    }

    @Override
    protected void initView() {
        setTitle("毛巾设置");
        compileTypeEnum = (CompileTypeEnum) getIntent().getSerializableExtra("compileType");
        SID = getIntent().getStringExtra("SID");
        specDataBean = (MachineDetailBean.SpecDataBean) getIntent().getSerializableExtra("specData");

        // One popup and one list are built here and reused for both length pickers. Each opening
        // replaces the contents of sizeChoiceList.
        View popView2 = LayoutInflater.from(this).inflate(R.layout.recycle_pop_layout, null);
        wipesSizeChoicePopRecycle = popView2.findViewById(R.id.recycle_pop_recycle);
        wipesSizeChoicePopRecycle.setLayoutManager(new LinearLayoutManager(this));
        wipesSizeChoicePopRecycleAdapter = new MachineTypeChoiceAdapter(R.layout.machine_type_choice_recycle_item,sizeChoiceList);
        wipesSizeChoicePopRecycle.setAdapter(wipesSizeChoicePopRecycleAdapter);

        wipesSizeChoicePop = PopMakeUtil.makeNormalPop(this,popView2);

        // initListener reads machineItemSkusBean without a null check, so this extra must be
        // present.
        machineItemSkusBean = (MachineDetailBean.SpecDataBean.SpecListBean) getIntent().getSerializableExtra("machineItemSkus");
        // The String overload is chosen wherever the getter's static type is String, and the
        // Object overload for the attribute beans. The boolean result of the Object overload is
        // ignored.
        makeView(wipesManageV2NameLl,machineItemSkusBean.getTitle());
        makeView(wipesManageV2BigLengthLl,machineItemSkusBean.getBigLength());
        makeView(wipesManageV2SmallLengthLl,machineItemSkusBean.getSmallLength());
        makeView(wipesManageV2MuchLl,machineItemSkusBean.getPrice());
        makeView(wipesManageV2RatioLl,machineItemSkusBean.getAgentShare());
        makeView(wipesManageV2TemperatureLl,machineItemSkusBean.getTemperature());
        makeView(wipesManageV2HumidityLl,machineItemSkusBean.getHumidity());

        // Only edit mode pre-fills the inputs. In build mode the edits start empty, and bigLength
        // and smallLength stay null until a size is picked.
        if (compileTypeEnum == CompileTypeEnum.change){
            wipesManageV2Name.setText(machineItemSkusBean.getTitle());
            wipesManageV2Much.setText(machineItemSkusBean.getPrice());
            wipesManageV2Ratio.setText(machineItemSkusBean.getAgentShare());
            if (machineItemSkusBean.getBigLength() != null){
                bigLength = machineItemSkusBean.getBigLength().getId();
                // The label joins the show value and the unit with no space in between.
                wipesManageV2BigLength.setText(machineItemSkusBean.getBigLength().getShowValue()+ machineItemSkusBean.getBigLength().getUnit());
            }
            if (machineItemSkusBean.getSmallLength() != null){
                smallLength = machineItemSkusBean.getSmallLength().getId();
                wipesManageV2SmallLength.setText(machineItemSkusBean.getSmallLength().getShowValue()+ machineItemSkusBean.getSmallLength().getUnit());
            }
        }
    }

    @Override
    protected void initListener() {
        //湿度
        if (machineItemSkusBean.getHumidity() != null){
            // Finds the attribute group whose key equals the SKU humidity's type. The loop is raw,
            // so each data element is cast to NormalMapBean.
            for (SimpleMapBean simpleMapBean: specDataBean.getAttrList()) {
                if (simpleMapBean.getKey().equals(machineItemSkusBean.getHumidity().getType())){
                    // Each progress step is an index into the option list. For 5 options the max
                    // is 4, which gives progress 0 to 4 for indices 0 to 4.
                    wipesManageV2HumidityProgress.setMax(simpleMapBean.getData().size()-1);
                    wipesManageV2HumidityProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            // Dragging the bar updates both the stored id and the visible label
                            // for the option at index i.
                            humidity = ((NormalMapBean) simpleMapBean.getData().get(i)).getId();
                            wipesManageV2HumidityTv.setText(((NormalMapBean) simpleMapBean.getData().get(i)).getValue());
                        }
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
                    // Puts the bar on the SKU's current option, matched by attrKey against each
                    // option key. The loop does not break, so if keys repeat the last match wins.
                    // With no match, humidity stays null and the bar stays where it was.
                    for (int i = 0; i < simpleMapBean.getData().size(); i++) {
                        if (machineItemSkusBean.getHumidity().getAttrKey().equals(((NormalMapBean)simpleMapBean.getData().get(i)).getKey()))
                        {
                            // The id and label are set here directly because setProgress to a
                            // position the bar already has does not call the listener. One case is
                            // index 0 on a fresh bar.
                            humidity = ((NormalMapBean) simpleMapBean.getData().get(i)).getId();
                            wipesManageV2HumidityTv.setText(((NormalMapBean)simpleMapBean.getData().get(i)).getValue());
                            wipesManageV2HumidityProgress.setProgress(i);
                        }
                    }
                    // Stops after the first matching group. Later groups with the same key are
                    // ignored.
                    break;
                }
            }
        }

        //温度
        if (machineItemSkusBean.getTemperature() != null){
            // Same lookup as for humidity, keyed on the temperature's type.
            for (SimpleMapBean simpleMapBean: specDataBean.getAttrList()) {
                if (simpleMapBean.getKey().equals(machineItemSkusBean.getTemperature().getType())){
                    // Progress is again an index into the option list, from 0 to size - 1.
                    wipesManageV2TemperatureProgress.setMax(simpleMapBean.getData().size()-1);
                    wipesManageV2TemperatureProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                            temperature = ((NormalMapBean) simpleMapBean.getData().get(i)).getId();
                            wipesManageV2TemperatureTv.setText(((NormalMapBean) simpleMapBean.getData().get(i)).getValue());

                        }
                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }
                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    });
                    // Starts the bar on the SKU's current temperature option. As above, the last
                    // matching key wins, and with no match temperature stays null.
                    for (int i = 0; i < simpleMapBean.getData().size(); i++) {
                        if (machineItemSkusBean.getTemperature().getAttrKey().equals(((NormalMapBean)simpleMapBean.getData().get(i)).getKey()))
                        {
                            // Set directly because setProgress fires no callback when the position
                            // is unchanged.
                            temperature = ((NormalMapBean) simpleMapBean.getData().get(i)).getId();
                            wipesManageV2TemperatureTv.setText(((NormalMapBean)simpleMapBean.getData().get(i)).getValue());
                            wipesManageV2TemperatureProgress.setProgress(i);
                        }
                    }
                    break;
                }
            }
        }

        // Fills the popup with the big-length option group and opens it. If no group key matches,
        // the list keeps whatever it held before.
        wipesManageV2BigLength.setOnClickListener(v -> {
            lengthType = 2;
            // The row is hidden when getBigLength() is null. That null is dereferenced here if the
            // click still arrives.
            for (SimpleMapBean<NormalMapBean> simpleMapBean: specDataBean.getAttrList()) {
                if (simpleMapBean.getKey().equals(machineItemSkusBean.getBigLength().getType())){
                    onGetWipesSizeListSuccess(simpleMapBean.getData());
                    break;
                }
            }
            PopMakeUtil.showBottomPop(this,wipesManageV2BigLength,wipesSizeChoicePop);
        });

        wipesManageV2SmallLength.setOnClickListener(v -> {
            lengthType = 1;
            for (SimpleMapBean<NormalMapBean> simpleMapBean: specDataBean.getAttrList()) {
                if (simpleMapBean.getKey().equals(machineItemSkusBean.getSmallLength().getType())){
                    onGetWipesSizeListSuccess(simpleMapBean.getData());
                    break;
                }
            }
            PopMakeUtil.showBottomPop(this,wipesManageV2SmallLength,wipesSizeChoicePop);
        });

        // lengthType picks which label and which field the chosen entry goes to.
        wipesSizeChoicePopRecycleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (lengthType == 1){
                wipesManageV2SmallLength.setText(sizeChoiceList.get(position).getName()+"");
                // Stores the entry's typeName as the selected small-length id that goes into the
                // save request.
                smallLength = sizeChoiceList.get(position).getTypeName();
            }else if (lengthType == 2){
                wipesManageV2BigLength.setText(sizeChoiceList.get(position).getName()+"");
                bigLength = sizeChoiceList.get(position).getTypeName();
            }
            wipesSizeChoicePop.dismiss();
        });

    }


    @Override
    public void initData() {

    }

    @OnClick(R.id.wipes_manage_v2_save2)
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.wipes_manage_v2_save2:
                // Each attribute goes into the request only when the SKU has it, and text fields
                // are read at click time. Selected ids can still be null if no option matched and
                // none was picked.
                WipesManageV2RequestBean wipesManageV2RequestBean = new WipesManageV2RequestBean();
                wipesManageV2RequestBean.setId(  machineItemSkusBean.getId());
                if (machineItemSkusBean.getHumidity() != null)
                    wipesManageV2RequestBean.setHumidityAttrId(humidity);
                if (machineItemSkusBean.getTemperature() != null)
                    wipesManageV2RequestBean.setTemperatureAttrId(temperature);
                if (machineItemSkusBean.getBigLength() != null)
                    wipesManageV2RequestBean.setLengthBigAttrId( bigLength);
                if (machineItemSkusBean.getSmallLength() != null)
                    wipesManageV2RequestBean.setLengthSmallAttrId(smallLength);
                if (machineItemSkusBean.getTitle() != null)
                    wipesManageV2RequestBean.setTitle(wipesManageV2Name.getText().toString());
                if (machineItemSkusBean.getPrice() != null)
                    wipesManageV2RequestBean.setPrice(wipesManageV2Much.getText().toString());
                if (machineItemSkusBean.getAgentShare() != null)
                    wipesManageV2RequestBean.setAgentShare(wipesManageV2Ratio.getText().toString());
                // build calls addWipes; any other mode, including a null mode, calls setSku.
                if (compileTypeEnum == CompileTypeEnum.build) wipesManageV2Model.addWipes(this, wipesManageV2RequestBean);
                else wipesManageV2Model.setSku(this,wipesManageV2RequestBean);
                break;
        }
    }

    @Override
    public void onChangeWipes() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the popup list in place, one entry for each option built from its value and id. The
     * adapter was created over this same list instance, so clearing it and then calling
     * notifyDataSetChanged is enough to refresh it.
     */
    public void onGetWipesSizeListSuccess(List<NormalMapBean> normalMapBeans) {
        sizeChoiceList.clear();
        for (int i = 0; i < normalMapBeans.size(); i++) {
            sizeChoiceList.add( new MachineTypeChoiceBean(normalMapBeans.get(i).getValue(),normalMapBeans.get(i).getId()));
        }
        wipesSizeChoicePopRecycleAdapter.notifyDataSetChanged();
    }

    /**
     * A row is VISIBLE only when its attribute is non-null. Otherwise it is GONE, so its space
     * collapses.
     */
    private void makeView(View view, String s){
        if (s != null){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same as the String overload for non-String attributes, and also returns whether the
     * row is shown.
     */
    private boolean makeView(View view, Object o){
        if (o != null){
            view.setVisibility(View.VISIBLE);
            return true;
        }else {
            view.setVisibility(View.GONE);
            return false;
        }
    }
}
