/*
 * Lists Bluetooth devices, each with name, address, connection state, a connect/disconnect button
 * and a send button. The connection state comes from BluetoothDevice's hidden isConnected method,
 * reached by reflection on every bind. The constructor separately looks up BluetoothAdapter's
 * hidden getConnectionState into the method field.
 */
package com.beldebex.wipesstore.adapter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldebex.wipesstore.R;

import java.lang.reflect.Method;
import java.util.List;

/**
 * 蓝牙设备连接列表
 */
public class WifiConnectRecycleAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {

    Class<BluetoothAdapter> bluetoothAdapterClass = BluetoothAdapter.class;//得到BluetoothAdapter的Class对象
    /**
     * Stays null if the lookup in the constructor fails.
     */
    Method method;//得到蓝牙状态的方法

    public WifiConnectRecycleAdapter(int layoutResId, List<BluetoothDevice> data) {
        super(layoutResId, data);
//        得到蓝牙状态的方法
        try {
            // A missing method only prints the stack trace, so construction still succeeds.
            method = bluetoothAdapterClass.getDeclaredMethod("getConnectionState", (Class[]) null);
            //允许通过反射调用隐藏方法
            method.setAccessible(true);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, BluetoothDevice item) {
        // 连接按钮，文字随连接状态变化
        TextView tvState = holder.getView(R.id.wifi_connect_recycle_item_connect);
        // Both buttons report through the child-click listener. The connect button's text, set
        // below, tells which action the current state allows.
        holder.addOnClickListener(R.id.wifi_connect_recycle_item_connect);
        holder.addOnClickListener(R.id.wifi_connect_recycle_item_send);

        holder.setText(R.id.wifi_connect_recycle_item_name, item.getName());
        holder.setText(R.id.wifi_connect_recycle_item_code, item.getAddress());

        try {
            // 通过反射读取设备的连接状态
            Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
            isConnectedMethod.setAccessible(true);
            // invoke returns a boxed Boolean, which the cast unboxes. Connected devices show "已连接"
            // with the button reading "断开"; others show "未连接" and "连接".
            boolean isConnected = (boolean) isConnectedMethod.invoke(item, (Object[]) null);
            if (isConnected) {
                holder.setText(R.id.wifi_connect_recycle_item_state, "已连接");
                tvState.setText("断开");
            } else {
                holder.setText(R.id.wifi_connect_recycle_item_state, "未连接");
                tvState.setText("连接");
            }

        } catch (Exception e) {
            // Any reflection failure only prints the trace and leaves the state and button texts
            // as they were.
            e.printStackTrace();
        }

    }
}
