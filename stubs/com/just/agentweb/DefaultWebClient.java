package com.just.agentweb;

/** Stand-in for AgentWeb's DefaultWebClient (no registry serves AgentWeb): only the option TwoFragment names. */
public class DefaultWebClient {

    public enum OpenOtherPageWays { ASK }
}
