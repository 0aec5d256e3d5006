// Stand-in for Blaze3D's PoseStack: a stack of 2D scales and translations, enough to place GUI text.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<double[]> stack = new ArrayDeque<>();
    private double[] pose = {1, 1, 0, 0};

    public void pushPose() {
        stack.push(pose.clone());
    }

    public void popPose() {
        pose = stack.pop();
    }

    public void scale(float x, float y, float z) {
        pose[0] *= x;
        pose[1] *= y;
    }

    public void translate(double x, double y, double z) {
        pose[2] += x * pose[0];
        pose[3] += y * pose[1];
    }

    public int x(double x) {
        return (int) Math.round(pose[2] + x * pose[0]);
    }

    public int y(double y) {
        return (int) Math.round(pose[3] + y * pose[1]);
    }
}
