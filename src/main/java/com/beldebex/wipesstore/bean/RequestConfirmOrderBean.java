package com.beldebex.wipesstore.bean;

import java.util.HashMap;

public class RequestConfirmOrderBean extends HashMap<String, String> {
}
