// Stand-in for the lljjcoder city picker CityConfig (not served): the picker's settings; the callers only use the
// default ones. Written from the callers.
package com.lljjcoder.citywheel;

public class CityConfig {

    public static class Builder {
        public Builder() {
        }

        public CityConfig build() {
            return new CityConfig();
        }
    }
}
