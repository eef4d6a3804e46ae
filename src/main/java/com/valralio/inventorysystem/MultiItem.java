package com.valralio.inventorysystem;

/**
 * An item that stacks: it holds a count, starting at 0, and tells its listener of every change.
 */
public class MultiItem extends InvItem {

    public interface IMultiItemListener
    {
        public abstract void OnAddAmount(int amount, int currentAmount);
        public abstract void OnRemovedAmount(int amount, int currentAmount);
    }

    private int _count = 0;

    private IMultiItemListener _multiItemListener = null;

    public void SetMultiItemListener(IMultiItemListener listener) { _multiItemListener = listener; }

    public int GetCount() { return _count; }

    public void AddAmount(int amount)
    {
        _count += amount;
        if (_multiItemListener != null)
            _multiItemListener.OnAddAmount(amount, _count);
    }

    /**
     * Removes at most the amount held, and returns the count left.
     */
    public int RemoveAmount(int amount)
    {
        amount = Math.min(amount, _count);
        _count -= amount;
        if (_multiItemListener != null)
            _multiItemListener.OnRemovedAmount(amount, _count);
        return _count;
    }
}
