package com.beldebex.wipesstore.bean.requestBean;

public class RequestAddAddressBean {
}
