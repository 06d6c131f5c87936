// Stand-in for MagicIndicator's IPagerIndicator (the stand-in draws no indicator line).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
