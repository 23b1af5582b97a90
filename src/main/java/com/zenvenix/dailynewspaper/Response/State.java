/*
 * Holds a list of state entries, each of which exposes only a name through getStateName.
 */
package com.zenvenix.dailynewspaper.Response;

import java.util.List;

/**
 * List of states. Field names are the JSON keys.
 */
public class State {

    private List<state_list> state;

    public class state_list {
        private String stateName;

        public String getStateName() {
            return stateName;
        }
    }
}
