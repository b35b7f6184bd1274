/*
 * Lets the user edit the retail price and profit percentage for three sizes of the first machine
 * item's SKUs, plus the machine's wendu and shidu options, and submits them all as one request.
 * initData reads a MachineDetailBean from the intent extra "machineDetailBean", fills the six text
 * fields and checks the matching radio buttons. The two radio-group listeners then keep the wendu
 * and shidu fields in step with later taps. The commit click reads the fields back, turns
 * percentages into ratios and hands a RequestRetailManageBean to RetailManageModel, and
 * onCommitSuccess closes the screen. Ratios are stored as fractions and shown as percentages, so
 * the two conversions must stay inverse.
 */
package com.beldebex.wipesstore.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.beldebex.wipesstore.R;
import com.beldebex.wipesstore.activity.baseActivity.BaseActivity;
import com.beldebex.wipesstore.bean.MachineDetailBean;
import com.beldebex.wipesstore.bean.RequestRetailManageBean;
import com.beldebex.wipesstore.model.RetailManageModel;
import com.beldebex.wipesstore.newsListener.RetailManageNewsListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements RetailManageNewsListener so it can pass itself to the model and receive
 * onCommitSuccess.
 */
public class RetailManageActivity extends BaseActivity implements RetailManageNewsListener {

    @BindView(R.id.retail_manage_price_l)
    EditText retailManagePriceL;
    @BindView(R.id.retail_manage_price_m)
    EditText retailManagePriceM;
    @BindView(R.id.retail_manage_price_s)
    EditText retailManagePriceS;
    @BindView(R.id.retail_manage_percent_l)
    EditText retailManagePercentL;
    @BindView(R.id.retail_manage_percent_m)
    EditText retailManagePercentM;
    @BindView(R.id.retail_manage_percent_s)
    EditText retailManagePercentS;
    @BindView(R.id.retail_manage_wendu_rg)
    RadioGroup retailManageWenduRg;
    @BindView(R.id.retail_manage_shidu_rg)
    RadioGroup retailManageShiduRg;
    @BindView(R.id.retail_manage_wendu_rb1)
    RadioButton retailManageWenduRb1;
    @BindView(R.id.retail_manage_wendu_rb2)
    RadioButton retailManageWenduRb2;
    @BindView(R.id.retail_manage_wendu_rb3)
    RadioButton retailManageWenduRb3;
    @BindView(R.id.retail_manage_shidu_rb1)
    RadioButton retailManageShiduRb1;
    @BindView(R.id.retail_manage_shidu_rb2)
    RadioButton retailManageShiduRb2;
    @BindView(R.id.retail_manage_shidu_rb3)
    RadioButton retailManageShiduRb3;
    @BindView(R.id.retail_manage_shidu_rb4)
    RadioButton retailManageShiduRb4;
    @BindView(R.id.retail_manage_shidu_rb5)
    RadioButton retailManageShiduRb5;
    @BindView(R.id.retail_manage_commit)
    TextView retailManageCommit;

    RetailManageModel retailManageModel = new RetailManageModel();
    /**
     * Set once in initData from the intent and must be present. Both initData and the commit click
     * read the machine id and the SKU list of item 0 from it, so it must also hold at least one
     * item.
     */
    MachineDetailBean machineDetailBean;
    /**
     * Hold the selected option number, 1 to 5 for shidu and 1 to 3 for wendu. Both start at 0 and
     * keep that value if the stored setting matches no case and nothing is tapped. They are sent
     * as strings such as "3".
     */
    int shidu;
    int wendu;

    @Override
    protected void initView() {
        setTitle("零售管理");
    }

    @Override
    public void initData() {
        // Expects a MachineDetailBean under this key; every later step dereferences it.
        machineDetailBean = (MachineDetailBean) getIntent().getSerializableExtra("machineDetailBean");

        // Only the SKUs of the first machine item are shown. Each SKU is routed by its size
        // string: "3" to the L fields, "2" to M and "1" to S. Other sizes are skipped, and if two
        // SKUs share a size the later one wins.
        for (int i = 0; i < machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().size(); i++) {
            if (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize().equals("3")) {
                retailManagePriceL.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getPrice());
                // The stored ratio is shown as a percentage. BigDecimal keeps the ratio's scale,
                // so "0.15" times 100 gives "15.00", not "15".
                retailManagePercentL.setText(new BigDecimal(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getProfitRatio()).multiply(new BigDecimal("100")).toString());
            } else if (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize().equals("2")) {
                retailManagePriceM.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getPrice());
                retailManagePercentM.setText(new BigDecimal(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getProfitRatio()).multiply(new BigDecimal("100")).toString());
            } else if (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize().equals("1")) {
                retailManagePriceS.setText(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getPrice());
                retailManagePercentS.setText(new BigDecimal(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getProfitRatio()).multiply(new BigDecimal("100")).toString());
            }
        }

        // getHumidity() drives the wendu buttons and getShidu() the shidu buttons. The field is
        // assigned here as well as the button checked, so the value is right whatever order this
        // and initListener run in. An unmatched string leaves no button checked and the field at
        // 0.
        switch (machineDetailBean.getMachine().getHumidity()) {
            case "1":
                retailManageWenduRb1.setChecked(true);
                wendu = 1;
                break;
            case "2":
                retailManageWenduRb2.setChecked(true);
                wendu = 2;
                break;
            case "3":
                retailManageWenduRb3.setChecked(true);
                wendu = 3;
                break;
        }
        switch (machineDetailBean.getMachine().getShidu()) {
            case "1":
                retailManageShiduRb1.setChecked(true);
                shidu = 1;
                break;
            case "2":
                retailManageShiduRb2.setChecked(true);
                shidu = 2;
                break;
            case "3":
                retailManageShiduRb3.setChecked(true);
                shidu = 3;
                break;
            case "4":
                retailManageShiduRb4.setChecked(true);
                shidu = 4;
                break;
            case "5":
                retailManageShiduRb5.setChecked(true);
                shidu = 5;
                break;
        }
    }

    @Override
    protected void initListener() {
        // Maps the checked button id back to its option number. An id not listed, such as -1 when
        // a check is cleared, leaves the field unchanged.
        retailManageWenduRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.retail_manage_wendu_rb1:
                        wendu = 1;
                        break;
                    case R.id.retail_manage_wendu_rb2:
                        wendu = 2;
                        break;
                    case R.id.retail_manage_wendu_rb3:
                        wendu = 3;
                        break;
                }
            }
        });
        retailManageShiduRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.retail_manage_shidu_rb1:
                        shidu = 1;
                        break;
                    case R.id.retail_manage_shidu_rb2:
                        shidu = 2;
                        break;
                    case R.id.retail_manage_shidu_rb3:
                        shidu = 3;
                        break;
                    case R.id.retail_manage_shidu_rb4:
                        shidu = 4;
                        break;
                    case R.id.retail_manage_shidu_rb5:
                        shidu = 5;
                        break;
                }
            }
        });
        retailManageCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here. Text that is not a number is caught when it is
                // parsed below.
                if (!retailManagePriceL.getText().toString().equals("") &&
                        !retailManagePriceM.getText().toString().equals("") &&
                        !retailManagePriceS.getText().toString().equals("") &&
                        !retailManagePercentL.getText().toString().equals("") &&
                        !retailManagePercentM.getText().toString().equals("") &&
                        !retailManagePercentS.getText().toString().equals("")) {
                    //装item的list
                    RequestRetailManageBean requestRetailManageBean = new RequestRetailManageBean();
                    List<RequestRetailManageBean.AgentWipesPriceDTOSBean> agentWipesPriceDTOS = new ArrayList<>();
                    List<RequestRetailManageBean.AgentWipesProfitRatioDTOSBean> agentWipesProfitRatioDTOS = new ArrayList<>();
                    try {
                    // Reads the first three SKUs of item 0 in list order, so that item must have
                    // at least three. Ids come from each SKU, and the size switch decides which
                    // pair of fields fills it, so list order need not match L/M/S.
                    for (int i = 0; i < 3; i++) {
                        RequestRetailManageBean.AgentWipesPriceDTOSBean agentWipesPriceDTOSBean = new RequestRetailManageBean.AgentWipesPriceDTOSBean();
                        agentWipesPriceDTOSBean.setId(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getId());
                        RequestRetailManageBean.AgentWipesProfitRatioDTOSBean agentWipesProfitRatioDTOSBean = new RequestRetailManageBean.AgentWipesProfitRatioDTOSBean();
                        agentWipesProfitRatioDTOSBean.setId(machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getId());

                        //按规格填入价格和分润比例
                        switch (machineDetailBean.getMachine().getMachineItems().get(0).getMachineItemSkus().get(i).getSize()) {
                            case "3":
                                agentWipesPriceDTOSBean.setPrice(retailManagePriceL.getText().toString());
                                // Percent back to ratio: "15" / 100 gives "0.15", while an
                                // unchanged "15.00" gives "0.1500". Division by 100 always
                                // terminates, so dividing without a scale cannot throw
                                // ArithmeticException. Prices are passed on as typed text,
                                // unparsed.
                                agentWipesProfitRatioDTOSBean.setProfitRatio(new BigDecimal(retailManagePercentL.getText().toString()).divide(new BigDecimal("100")).toString());
                                break;
                            case "2":
                                agentWipesPriceDTOSBean.setPrice(retailManagePriceM.getText().toString());
                                agentWipesProfitRatioDTOSBean.setProfitRatio(new BigDecimal(retailManagePercentM.getText().toString()).divide(new BigDecimal("100")).toString());
                                break;
                            case "1":
                                agentWipesPriceDTOSBean.setPrice(retailManagePriceS.getText().toString());
                                agentWipesProfitRatioDTOSBean.setProfitRatio(new BigDecimal(retailManagePercentS.getText().toString()).divide(new BigDecimal("100")).toString());
                                break;
                        }
                        agentWipesPriceDTOS.add(agentWipesPriceDTOSBean);
                        agentWipesProfitRatioDTOS.add(agentWipesProfitRatioDTOSBean);
                    }
                    } catch (NumberFormatException e) {
                        // Only the percent fields are parsed inside this block, so this catches
                        // non-numeric percentages. Returning here sends nothing, even if some
                        // beans were already built.
                        Toast.makeText(RetailManageActivity.this, "请输入正确的分润比例", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // wendu and shidu are keyed by the machine id, while prices and ratios are
                    // keyed by SKU id.
                    RequestRetailManageBean.AgentWipesHumidityDTOSBean agentWipesHumidityDTOSBean = new RequestRetailManageBean.AgentWipesHumidityDTOSBean();
                    agentWipesHumidityDTOSBean.setId(machineDetailBean.getMachine().getId());
                    agentWipesHumidityDTOSBean.setHumidity(wendu + "");
                    RequestRetailManageBean.AgentWipesShiDuDTOSBean agentWipesShiDuDTOSBean = new RequestRetailManageBean.AgentWipesShiDuDTOSBean();
                    agentWipesShiDuDTOSBean.setId(machineDetailBean.getMachine().getId());
                    agentWipesShiDuDTOSBean.setShidu(shidu + "");

                    requestRetailManageBean.setAgentWipesPriceDTOS(agentWipesPriceDTOS);
                    requestRetailManageBean.setAgentWipesProfitRatioDTOS(agentWipesProfitRatioDTOS);
                    requestRetailManageBean.setAgentWipesHumidityDTOS(agentWipesHumidityDTOSBean);
                    requestRetailManageBean.setAgentWipesShiDuDTOS(agentWipesShiDuDTOSBean);
                    // The activity passes itself both as context and as the listener whose
                    // onCommitSuccess handles a successful save.
                    retailManageModel.commit(RetailManageActivity.this, requestRetailManageBean);
                } else {
                    Toast.makeText(RetailManageActivity.this, "请补全信息后提交", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected int intiLayout() {
        // Layout that must hold every view bound by @BindView above.
        return R.layout.activity_retail_manage;
    }

    @Override
    public void onCommitSuccess() {
        // Called after a successful commit. Finishing closes this screen without setting a result.
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }
}
