/*
 * Base for anything a loot table can hold. It carries the weight, unique, always and enabled
 * settings that LootTable reads while drawing, plus a back reference to the owning table and an
 * untyped user-data slot. Each setting is read through a proxy, so it can be a fixed value or one
 * computed on every read. The plain setters wrap a constant in an anonymous proxy. The evaluation
 * callbacks do nothing here and may be overridden, while subclasses must supply CreateObject.
 */
package com.valralio.lootsystem;

import com.valralio.lootsystem.proxies.IBoolProxy;
import com.valralio.lootsystem.proxies.IDoubleProxy;

public abstract class LootObject implements IEvaluationEvent {
    /**
     * Set by LootTable.AddEntry and cleared by RemoveEntry.
     */
    public LootTable _lootTable = null;
    private Object _data = null;

    public void SetUserData(Object userData)
    {
        _data = userData;
    }

    /**
     * The cast is unchecked, so a wrong T surfaces as a ClassCastException where the caller
     * assigns the result, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public <T> T GetUserData_generic()
    {
        return (T)_data;
    }

    public Object GetUserData()
    {
        return _data;
    }

    private IDoubleProxy _probabilityProxy = null;
    private IBoolProxy _uniqueProxy = null;
    private IBoolProxy _alwaysProxy = null;
    private IBoolProxy _enabledProxy = null;

    /**
     * Proxies are stored as given, so a null proxy makes the matching getter throw
     * NullPointerException.
     */
    public LootObject(IDoubleProxy probabilityProxy, IBoolProxy uniqueProxy, IBoolProxy alwaysProxy, IBoolProxy enabledProxy)
    {
        _probabilityProxy = probabilityProxy;
        _uniqueProxy = uniqueProxy;
        _alwaysProxy = alwaysProxy;
        _enabledProxy = enabledProxy;
    }

    public LootObject() {
        // Defaults to weight 0, not unique, not always and enabled.
        this(0);
    }

    public LootObject(double probability) {
        this(probability, false, false, true);
    }

    public LootObject(double probability, boolean unique, boolean always, boolean enabled) {
        SetProbability(probability);
        SetUnique(unique);
        SetAlways(always);
        SetEnabled(enabled);
    }

    /**
     * Each getter calls its proxy, so a computed proxy can return different values across the
     * several reads LootTable makes in one GetResult.
     */
    public double GetProbability() { return _probabilityProxy.GetValue(); }
    public boolean GetUnique() { return _uniqueProxy.GetValue(); }
    public boolean GetAlways() { return _alwaysProxy.GetValue(); }
    public boolean GetEnabled() { return _enabledProxy.GetValue(); }

    public void SetProbabilityProxy(IDoubleProxy probabilityProxy) { _probabilityProxy = probabilityProxy; }
    public void SetUniqueProxy(IBoolProxy uniqueProxy) { _uniqueProxy = uniqueProxy; }
    public void SetAlwaysProxy(IBoolProxy alwaysProxy) { _alwaysProxy = alwaysProxy; }
    public void SetEnabledProxy(IBoolProxy enabledProxy) { _enabledProxy = enabledProxy; }

    public void SetProbability(final double probability) {
        // The final parameter is captured, so every read returns this value until another setter
        // replaces the proxy.
        SetProbabilityProxy(new IDoubleProxy() {public double GetValue() { return probability; }});
    }
    public void SetUnique(final boolean unique) {
        SetUniqueProxy(new IBoolProxy() {public boolean GetValue() { return unique; }});
    }
    public void SetAlways(final boolean always) {
        SetAlwaysProxy(new IBoolProxy() {public boolean GetValue() { return always; }});
    }
    public void SetEnabled(final boolean enabled) {
        SetEnabledProxy(new IBoolProxy() {public boolean GetValue() { return enabled; }});
    }

    public void OnHit() { }
    public void OnPreResultEvaluation(Object userData) { }
    public void OnPostResultEvaluation(Object userData) { }

    public abstract Object CreateObject();
}
